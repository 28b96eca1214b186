/*
 * Reads a subject string from the launching intent's "Assunto" extra, shows it as the title, and
 * picks the fragment that fills frame_ativ_explic. The first switch turns the text into a code
 * from 0 to 19, and the second groups those codes. Codes 0 to 9 are the plain subject names and
 * get an ExplicacaoFragment. Codes 10 to 19 are the same names prefixed with "Atividade:" and get
 * an AtividadeFragment.
 */
package com.m3k.helpout.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.m3k.helpout.Fragment.AtividadeFragment;
import com.m3k.helpout.Fragment.ExplicacaoFragment;
import com.m3k.helpout.R;

public class Tempos_Verbais extends AppCompatActivity {

    private FragmentTransaction transaction;
    private Fragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempos__verbais);

        // Shows the up arrow in the action bar; a tap on it reaches onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String s = getIntent().getExtras().getString("Assunto");
        this.setTitle(s);
        // Stays -1 when the text matches none of the cases, so neither fragment is created and the
        // frame stays empty; matching is exact and case-sensitive, so "Simple past" would not
        // match.
        int op1 = -1;
        switch (s) {
            case "Verbo To Be":
                op1 = 0;
                break;
            case "Simple Past":
                op1 = 1;
                break;
            case "Simple Present":
                op1 = 2;
                break;
            case "Simple Future":
                op1 = 3;
                break;
            case "Present Perfect":
                op1 = 4;
                break;
            case "Past Perfect":
                op1 = 5;
                break;
            case "Present Continuous":
                op1 = 6;
                break;
            case "Past Continuous":
                op1 = 7;
                break;
            case "Modal Verbs":
                op1 = 8;
                break;
            case "Conditional Sentences":
                op1 = 9;
                break;
            case "Atividade:Verbo To Be":
                op1 = 10;
                break;
            case "Atividade:Simple Present":
                op1 = 11;
                break;
            case "Atividade:Simple Past":
                op1 = 12;
                break;
            case "Atividade:Simple Future":
                op1 = 13;
                break;
            case "Atividade:Present Perfect":
                op1 = 14;
                break;
            case "Atividade:Past Perfect":
                op1 = 15;
                break;
            case "Atividade:Present Continuous":
                op1 = 16;
                break;
            case "Atividade:Past Continuous":
                op1 = 17;
                break;
            case "Atividade:Modal Verbs":
                op1 = 18;
                break;
            case "Atividade:Conditional Sentences":
                op1 = 19;
                break;

        }

        // Example: "Atividade:Past Perfect" gives 15, which falls in the 10 to 19 group and
        // selects AtividadeFragment.
        switch (op1) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                fragment = new ExplicacaoFragment();
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                fragment = new AtividadeFragment();
                break;
        }

        // The replace runs on every onCreate, including after recreation, so a new fragment
        // instance takes the place of any restored one.
        if (fragment != null) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_ativ_explic, fragment).commit();
        }

    }

    /**
     * Any item, not only the up arrow, finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    /**
     * Public method that closes the activity, with the same effect as the up arrow.
     */
    public void fechar() {
        this.finish();
    }
}
