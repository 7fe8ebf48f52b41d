/*
 * Creates and versions the SQLite database that holds scan history rows of text, code and
 * date-time, each with an autoincrement id. When upgrading from a lower stored version, it drops
 * and rebuilds the table, so stored history is lost.
 */
package com.apps.shoan.qr_niasm.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ScanHistoryDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "qr_niasm_db";
    public static final int DATABASE_VERSION = 3;
    public static final int DATABASE_VERSION_OLD = 3;
    public static final String DB_TABLE_NAME = "scan_history";
    public static final String TABLE_COLUMN_ID = "sId";
    public static final String TABLE_COLUMN_NAME = "sText";
    public static final String TABLE_COLUMN_QR_CODE = "sCode";
    public static final String TABLE_COLUMN_DATE_TIME = "sDateTime";

    public ScanHistoryDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // sId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new, increasing id to each
        // inserted row.
        String query = "CREATE TABLE " + DB_TABLE_NAME + " (" + TABLE_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + TABLE_COLUMN_NAME + " TEXT,"
                + TABLE_COLUMN_QR_CODE + " TEXT," + TABLE_COLUMN_DATE_TIME + " TEXT)";
        Log.d("Query String",query);

        db.execSQL(query);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.d("DATABASE_VERSION actual",String.valueOf(db.getVersion()));
        // During onUpgrade, db.getVersion still reports the old stored version, so with
        // DATABASE_VERSION 3 a database at version 2 is dropped and recreated.
        if(DATABASE_VERSION>db.getVersion()){
            Log.d("Drop Table","yes");
            db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_NAME);
            onCreate(db);
        } else{
            Log.d("Table not dropped","Yes");
        }


    }

}
