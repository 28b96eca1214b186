/*
 * Reads phrasal verbs from the PHRASAL table of the Reg_Irre3.db database that SQLiteAssetHelper
 * opens from the app's assets. getIrre returns every row for a list, and getItens returns the rows
 * whose Name equals a given string, already moved to the first one.
 */
package com.m3k.helpout.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Classse para acessar banco de dados com os Phrasal Verbs
 */

public class DataPhrasal extends SQLiteAssetHelper{
    private static final String DB_NAME = "Reg_Irre3.db";
    private static final int DB_VERSION = 1;

    public DataPhrasal(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public Cursor getIrre() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String [] selectColm = { "ID", "Name", "Traducao" };
        qb.setTables("PHRASAL");
        Cursor c = null;
        try
        {
           // On an SQLException the cursor stays null and null is returned, so callers must check
           // for it.
           c = db.query("PHRASAL", selectColm, null, null, null, null, null);
        }
        catch(SQLException e)
        {

        }
        // Returns the cursor before its first row, so callers read every row with moveToNext.
        return  c;
    }

    public Cursor getItens(String item)
    {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String [] selectColm = { "ID", "Name", "Traducao"};
        String [] where = new String[] { item };

        qb.setTables("PHRASAL");
        Cursor c = qb.query(db, selectColm, "Name=?", where, null, null, null);
        // Positions on the first match so callers can read columns at once; with no matching name
        // the cursor is empty.
        c.moveToFirst();
        return c;

    }
}
