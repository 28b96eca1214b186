/*
 * Supplies the topic list from column 1 and a description from column 2. It also returns
 * "@"-separated arrays from columns 3, 4 and 5, and a flat list of references from column 6.
 * Because every call queries the table again, each per-position lookup scans all rows.
 */
package com.m3k.helpout.Model;

import android.content.Context;
import android.database.Cursor;

import com.m3k.helpout.Database.DatabaseVerbsTe;

import java.util.ArrayList;

/**
 * Each method opens a new DatabaseVerbsTe, reads every row returned by getDados, taking one
 * column by index, then closes both. Row order from getDados defines the meaning of position.
 */
public class TensesVerbs {

    /**
     * Returns column 1 of every row in cursor order. An empty table gives an empty list.
     */
    public  ArrayList<String> getAssuntos(Context context){
        ArrayList<String> lista = new ArrayList<>();
        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            lista.add(cursor.getString(1));
        }
        cursor.close();
        databaseVerbsTe.close();
        return lista;
    }

    public String getDescrição(Context context, int position){
        ArrayList<String> descrição = new ArrayList<>();
        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            descrição.add(cursor.getString(2));
        }
        cursor.close();
        databaseVerbsTe.close();

        // position must be between 0 and the row count minus one; otherwise get throws
        // IndexOutOfBoundsException.
        return descrição.get(position);
    }

    public String[] getNumber(Context context, int position){
        ArrayList<String> number = new ArrayList<>();
        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            number.add(cursor.getString(3));
        }
        cursor.close();
        databaseVerbsTe.close();
        // split drops trailing empty strings, so "a@b@" gives [a, b]. A cell with no "@" gives a
        // one-element array.
        return number.get(position).split("@");
    }


    /**
     * Same scan and split as getNumber, over column 4.
     */
    public String[] getQuestao(Context context, int position){
        ArrayList<String> questao = new ArrayList<>();
        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            questao.add(cursor.getString(4));
        }
        cursor.close();
        databaseVerbsTe.close();
        return questao.get(position).split("@");
    }




    /**
     * Same scan and split as getNumber, over column 5.
     */
    public String[] getRespostas(Context context, int position){
        ArrayList<String> respostas = new ArrayList<>();
        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            respostas.add(cursor.getString(5));
        }
        cursor.close();
        databaseVerbsTe.close();
        return respostas.get(position).split("@");
    }

    /**
     * Merges column 6 of every row into one list. For example, rows "x@y" and "z" yield [x, y, z],
     * so which row a reference came from is not kept.
     */
    public ArrayList<String> getReferecias(Context context){
        ArrayList<String> referenciasPorAssunto = new ArrayList<>();
        ArrayList<String> referencias = new ArrayList<>();

        DatabaseVerbsTe databaseVerbsTe = new DatabaseVerbsTe(context);
        //chamar bd
        Cursor cursor = databaseVerbsTe.getDados();
        //pegar dados
        while (cursor.moveToNext()) {
            referenciasPorAssunto.add(cursor.getString(6));
        }
        cursor.close();
        databaseVerbsTe.close();
        for (int a=0; a < referenciasPorAssunto.size(); a++){
            String[] partes = referenciasPorAssunto.get(a).split("@");
            for (int c=0;c<partes.length;c++){
                referencias.add(partes[c]);
            }

        }

        return referencias;
    }
}
