/*
 * Opens the Tenses_Verbs2.db asset database through SQLiteAssetHelper and returns every row of its
 * GERAL table as one cursor, with subject, description, number, question, answer and reference
 * columns, for callers to walk.
 */
package com.m3k.helpout.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseVerbsTe extends SQLiteAssetHelper{
    private static final String DB_NAME = "Tenses_Verbs2.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_NAME = "GERAL";

    public DatabaseVerbsTe(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public Cursor getDados() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Cursor column indexes follow the order of this array, so reordering it changes what each
        // index returns.
        String [] selectColm = { "id", "Assunto", "Descricao", "Numeros", "Perguntas", "Respostas", "Referencias" };
        Cursor c = null;
        try
        {
            c = db.query(TABLE_NAME, selectColm, null, null, null, null, null);
        }
        catch(SQLException e)
        {

        }
        // Like getIrre of the other helpers, this cursor is returned before its first row. It is
        // null if the query throws.
        return  c;
    }

}
