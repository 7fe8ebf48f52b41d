/*
 * Holds one scanned entry: its text, numeric id, code and date-time. The constructor sets all four
 * fields, and each can later be read or replaced through its getter and setter or through the
 * public field directly.
 */
package com.apps.shoan.qr_niasm.models;

public class ScanHistoryItem  {

    public  String scanned_text;
    /**
     * A boxed Integer, so unlike a primitive it can hold null.
     */
    public  Integer scanned_id;
    public  String scanned_code;
    /**
     * Kept as text; the class does no date parsing or checking.
     */
    public  String scanned_date_time;

    /**
     * The argument order is text, id, code, date-time. Three of these are Strings, so swapping
     * them still compiles but stores the values in the wrong fields.
     */
    public ScanHistoryItem(String scanned_text, Integer scanned_id, String scanned_code, String scanned_date_time) {
        this.scanned_text = scanned_text;
        this.scanned_id = scanned_id;
        this.scanned_code = scanned_code;
        this.scanned_date_time = scanned_date_time;
    }

    public String getScanned_text() {
        return scanned_text;
    }

    public void setScanned_text(String scanned_text) {
        this.scanned_text = scanned_text;
    }

    public Integer getScanned_id() {
        return scanned_id;
    }

    public void setScanned_id(Integer scanned_id) {
        this.scanned_id = scanned_id;
    }

    public String getScanned_code() {
        return scanned_code;
    }

    public void setScanned_code(String scanned_code) {
        this.scanned_code = scanned_code;
    }

    public String getScanned_date_time() {
        return scanned_date_time;
    }

    public void setScanned_date_time(String scanned_date_time) {
        this.scanned_date_time = scanned_date_time;
    }


}
