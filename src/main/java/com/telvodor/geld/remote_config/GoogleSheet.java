/*
 * Gson maps spreadsheet_id and sheet_id onto the two fields, or the constructor builds one in
 * code. Both ids stay strings, with no parsing or check of their form. There are no setters, so
 * ids change only by building a new instance.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A published spreadsheet and the id (gid) of one of its tabs.
 */
public class GoogleSheet {
    @SerializedName("spreadsheet_id")
    @Expose
    private String spreadsheetId;

    @SerializedName("sheet_id")
    @Expose
    private String sheetId;

    public GoogleSheet(String spreadsheetId, String sheetId) {
        this.spreadsheetId = spreadsheetId;
        this.sheetId = sheetId;
    }

    public String getSpreadsheetId() {
        return spreadsheetId;
    }

    public String getSheetId() {
        return sheetId;
    }

    @Override
    public String toString() {
        return "GoogleSheet{" +
                "spreadsheetId='" + spreadsheetId + '\'' +
                ", sheetId='" + sheetId + '\'' +
                '}';
    }
}
