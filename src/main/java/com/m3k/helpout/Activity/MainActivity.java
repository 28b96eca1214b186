/*
 * Main screen with a navigation drawer: drawer items and on-screen buttons call displayView, which
 * maps a position from 0 to 5 to a new fragment and puts it in content_frame in place of whatever
 * was there. Drawer selections that change the fragment also advance adCount, which loads an
 * interstitial at four and shows it at six before starting over. Share and feedback open other
 * apps through intents, and first call prepareAd, which puts a fresh interstitial in the same
 * field the counter logic later uses.
 */
package com.m3k.helpout.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.m3k.helpout.Database.DataPhrasal;
import com.m3k.helpout.Fragment.AaloFragment;
import com.m3k.helpout.Fragment.AboutFragment;
import com.m3k.helpout.Fragment.RefereciasFragment;
import com.m3k.helpout.Fragment.SearchFragment;
import com.m3k.helpout.Fragment.VerbTensesFragment;
import com.m3k.helpout.Inicio;
import com.m3k.helpout.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private FragmentTransaction transaction;
    private Fragment fragment = null;
    private DataPhrasal myDb;
    private InterstitialAd mInterstitialAd;

    /**
     * Counts drawer selections that changed the fragment; it cycles from 0 to 6, with the ad
     * loaded at 4 and shown at 6.
     */
    int adCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        myDb = new DataPhrasal(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState sets the icon to
        // match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // On recreation the fragment manager restores the fragment that was showing, so the start
        // screen is only added on a fresh launch; without the check it would replace the restored
        // fragment.
        if (savedInstanceState == null)
            displayView(0);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed first, so Back only leaves the activity when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Returning true without inflating a menu leaves the options menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        System.out.println("Coronga: " + id);

        // Drawer ids map to the same positions as the buttons in onClick; share and feedback do
        // not advance adCount.
        if (id == R.id.nav_Inicio) {
            displayView(0);
            adCount++;
        } else if (id == R.id.nav_Phrasal_Verbs) {
            displayView(5);
            adCount++;
        } else if (id == R.id.nav_Irregular_Verbes) {
            displayView(1);
            adCount++;
        } else if (id == R.id.nav_Verb_tenses) {
            displayView(2);
            adCount++;
        } else if (id == R.id.nav_Share) {
            shareIt();
        } else if (id == R.id.nav_Send) {
            googleForm();
        } else if (id == R.id.nav_About) {
            displayView(3);
            adCount++;
        } else if (id == R.id.na_Ref) {
            displayView(4);
            adCount++;
        }

        // Example: the fourth counted selection requests an ad, the fifth does nothing, and the
        // sixth shows the ad only if loading has finished, then resets to 0 either way so the next
        // cycle starts again.
        if (adCount == 6) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            adCount = 0;
        } else if (adCount == 4) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Positions: 0 Inicio, 1 AaloFragment, 2 VerbTensesFragment, 3 AboutFragment, 4
     * RefereciasFragment, 5 SearchFragment; each call builds a new fragment instance.
     */
    private void displayView(int position) {

        switch (position) {
            case 0:
                fragment = new Inicio();
                break;
            case 1:
                fragment = new AaloFragment();
                break;
            case 2:
                fragment = new VerbTensesFragment();
                break;
            case 3:
                fragment = new AboutFragment();
                break;
            case 4:
                fragment = new RefereciasFragment();
                break;
            case 5:
                fragment = new SearchFragment();
                break;
        }

        if (fragment != null) {
            // The replace is committed without addToBackStack, so Back leaves the activity instead
            // of returning to the previous fragment.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment).commit();
        }
    }

    private void shareIt() {
        prepareAd();
        Intent sendIntent = new Intent();
        String msg = "Achei este app para ver Phrasal Verbs e seus significados! " +
                "https://play.google.com/store/apps/details?id=com.m3k.helpout";
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Aplicativo NAME_APP");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        // The chooser has the system ask each time which app should share the text.
        startActivity(Intent.createChooser(sendIntent, "Compartilhar App via"));
    }

    /**
     * Uses the same positions as the drawer, but these clicks leave adCount unchanged.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                displayView(5);
                break;
            case R.id.btn2:
                displayView(1);
                break;
            case R.id.btn3:
                displayView(2);
                break;
            case R.id.btn4:
                shareIt();
                break;
            case R.id.btn5:
                googleForm();
                break;
            case R.id.btn6:
                displayView(3);
                break;
            case R.id.btn7:
                displayView(4);
                break;
        }
    }

    private void googleForm() {
        prepareAd();
        Uri uri = Uri.parse("https://feedback.example/form");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Puts a new interstitial in the shared field, requests an ad for it and calls show within the
     * same call; onNavigationItemSelected later checks and shows this newer instance.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();
    }


}
