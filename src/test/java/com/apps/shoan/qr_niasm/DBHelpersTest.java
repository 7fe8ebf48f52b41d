/*
 * Robolectric tests of how the two database helpers handle versions. Each test opens a helper,
 * checks the current schema version, inserts rows, lowers the stored version by one and closes.
 * The next helper instance then sees an older file and runs its upgrade path. The assertions
 * expect the table to be empty afterwards.
 */
package com.apps.shoan.qr_niasm;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.apps.shoan.qr_niasm.utils.AudioBookDBHelper;
import com.apps.shoan.qr_niasm.utils.ScanHistoryDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelpersTest {

    @Test
    public void audioBookFileAtOlderVersionLosesItsRows() {
        AudioBookDBHelper helper = new AudioBookDBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(2, db.getVersion());
        ContentValues values = new ContentValues();
        values.put(AudioBookDBHelper.TABLE_COLUMN_TITLE, "Emma");
        values.put(AudioBookDBHelper.TABLE_COLUMN_LANGUAGE, "en");
        db.insertOrThrow(AudioBookDBHelper.DB_TABLE_NAME, null, values);
        // Version 1 is older than the helper's version 2, so reopening runs the upgrade; the count
        // of 0 shows the upgrade drops the rows instead of keeping them.
        db.setVersion(1);
        // Closing makes the next helper reopen the file and compare versions again.
        helper.close();

        Cursor cursor = new AudioBookDBHelper(RuntimeEnvironment.getApplication()).getTxnByLanguage("en");
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    private static long[] insertScans(SQLiteDatabase db) {
        long[] ids = new long[2];
        for (int i = 0; i < ids.length; i++) {
            ContentValues values = new ContentValues();
            values.put(ScanHistoryDBHelper.TABLE_COLUMN_NAME, "text " + i);
            values.put(ScanHistoryDBHelper.TABLE_COLUMN_QR_CODE, "code " + i);
            // The index is appended as one digit, giving 10:00 and 10:01.
            values.put(ScanHistoryDBHelper.TABLE_COLUMN_DATE_TIME, "2026-12-18 10:0" + i);
            ids[i] = db.insertOrThrow(ScanHistoryDBHelper.DB_TABLE_NAME, null, values);
        }
        return ids;
    }

    @Test
    public void scanHistoryNumbersRowsAndStartsFreshAfterOlderVersion() {
        ScanHistoryDBHelper helper = new ScanHistoryDBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(3, db.getVersion());
        insertScans(db);
        // Version 2 is below the helper's 3, so the next open takes the upgrade path.
        db.setVersion(2);
        helper.close();

        db = new ScanHistoryDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Cursor cursor = db.query(ScanHistoryDBHelper.DB_TABLE_NAME, null, null, null, null, null, null);
        assertEquals(0, cursor.getCount());
        cursor.close();
        long[] ids = insertScans(db);
        // The first rows already took ids 1 and 2, so getting 1 and 2 again shows that numbering
        // restarts after the upgrade.
        assertEquals(1, ids[0]);
        assertEquals(2, ids[1]);
    }
}
