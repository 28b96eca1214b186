/*
 * Reads irregular verbs, with their simple past, past participle and translation, from the
 * irregular table of the same Reg_Irre3.db asset database that DataPhrasal uses. getIrre serves
 * the full list and getItens looks up one verb by name.
 */
package com.m3k.helpout.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Classe para acessar o banco de dados com os verbos irregulares
 */

public class Database extends SQLiteAssetHelper{
    private static final String DB_NAME = "Reg_Irre3.db";
    private static final int DB_VERSION = 1;

    public Database(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public Cursor getIrre() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // The column order here fixes the indexes callers use, such as 1 for the verb name.
        String [] selectColm = { "id", "name", "simplePast", "PastParticle", "traducao" };
        qb.setTables("irregular");
        Cursor c = null;
        try
        {
           c = db.query("irregular", selectColm, null, null, null, null, null);
        }
        catch(SQLException e)
        {

        }
        return  c;
    }

    public Cursor getItens(String item)
    {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String [] selectColm = { "id", "name", "simplePast", "PastParticle", "traducao"};
        String [] where = new String[] { item };

        qb.setTables("irregular");
        // Name matches the name column because SQLite ignores case in identifiers; the cursor is
        // moved to its first row before returning.
        Cursor c = qb.query(db, selectColm, "Name=?", where, null, null, null);
        c.moveToFirst();
        return c;

    }
}
