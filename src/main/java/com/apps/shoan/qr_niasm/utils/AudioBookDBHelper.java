/*
 * Opens the audio book SQLite database and answers lookups by language. The fragments create it,
 * call getTxnByLanguage, then close the cursor and the helper. SQLiteOpenHelper calls onCreate
 * when the database is first created and onUpgrade when the stored version is below
 * DATABASE_VERSION.
 */
package com.apps.shoan.qr_niasm.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AudioBookDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "qr_niasm_audio_book_db";
    /**
     * Raising this number makes onUpgrade run on devices that hold an older stored version.
     */
    private static final int DATABASE_VERSION = 2;
    public static final String DB_TABLE_NAME = "audio_book_data";
    public static final String TABLE_COLUMN_ID = "aId";
    public static final String TABLE_COLUMN_TITLE = "aTitle";
    public static final String TABLE_COLUMN_LANGUAGE = "aLanguage";
    public static final String TABLE_COLUMN_IMAGE_PATH = "aImagePath";
    public static final String TABLE_COLUMN_CODE = "aCode";

    public AudioBookDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String query = "CREATE TABLE " + DB_TABLE_NAME + " (" + TABLE_COLUMN_TITLE + " TEXT, " + TABLE_COLUMN_LANGUAGE + " TEXT, "
                + TABLE_COLUMN_IMAGE_PATH + " TEXT, " + TABLE_COLUMN_CODE + " TEXT)";

        db.execSQL(query);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Dropping the table discards every stored row; onCreate then recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_NAME);
        onCreate(db);

    }

    public Cursor getTxnByLanguage(String language){

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + DB_TABLE_NAME + " WHERE " + TABLE_COLUMN_LANGUAGE + "=?";
        // The database is opened on first use through getReadableDatabase; the caller owns the
        // returned cursor and must close it.
        return db.rawQuery(query, new String[] {language});

    }

}
