/*
 * Robolectric tests of MainActivity's navigation. Each test starts a fresh activity and then picks
 * a NavigationView item or taps a home button. It then checks which fragment sits in
 * content_frame, which intent was started, or whether the interstitial is loaded. The helpers
 * share the activity and drawer fields set in launch, and select also asserts that the drawer
 * closed, so every navigation checks that picking an item shuts it.
 */
package com.m3k.helpout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.m3k.helpout.Activity.MainActivity;
import com.m3k.helpout.Fragment.AaloFragment;
import com.m3k.helpout.Fragment.AboutFragment;
import com.m3k.helpout.Fragment.RefereciasFragment;
import com.m3k.helpout.Fragment.SearchFragment;
import com.m3k.helpout.Fragment.VerbTensesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Jobs 2, 3 and 10 to 13, 16: the drawer, the home buttons and what they open or start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Lets the drawer's slide run to its end, as drawing frames would on a device. */
    private void settleDrawer() {
        // Sixty 16 ms steps make about one second of frames; the drawer's slide only moves on when
        // computeScroll is called, so each step calls it after idling.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private void select(int itemId) {
        // Opening without animation puts the drawer fully open at once, so the item action runs
        // from the state a user's tap would see.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void tap(int buttonId) {
        // Going back to the home item first puts the home screen, and so the button, in
        // content_frame before the click.
        select(R.id.nav_Inicio);
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void toolbarButtonOpensDrawerAndBackClosesItBeforeLeaving() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, the first back press must only close it and keep the activity; the
        // second, with the drawer shut, finishes it.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsAndHomeButtonsOpenTheSameScreens() {
        assertTrue(shown() instanceof Inicio);
        // Rows pair a drawer item with the home button expected to open the same screen, matched
        // by index with screens; e.g. row 0 expects SearchFragment from both nav_Phrasal_Verbs and
        // btn1.
        int[][] routes = {
                {R.id.nav_Phrasal_Verbs, R.id.btn1}, {R.id.nav_Irregular_Verbes, R.id.btn2},
                {R.id.nav_Verb_tenses, R.id.btn3}, {R.id.nav_About, R.id.btn6}, {R.id.na_Ref, R.id.btn7}};
        Class<?>[] screens = {SearchFragment.class, AaloFragment.class, VerbTensesFragment.class,
                AboutFragment.class, RefereciasFragment.class};
        for (int i = 0; i < routes.length; i++) {
            select(routes[i][0]);
            assertEquals(screens[i], shown().getClass());
            tap(routes[i][1]);
            assertEquals(screens[i], shown().getClass());
        }
    }

    @Test
    public void shareAndFeedbackStartTheirIntentsFromDrawerAndButtons() {
        // getNextStartedActivity consumes each recorded start, so every assertion sees only the
        // intent from the step just before it.
        select(R.id.nav_Share);
        assertShareChooser(shadowOf(activity).getNextStartedActivity());
        tap(R.id.btn4);
        assertShareChooser(shadowOf(activity).getNextStartedActivity());
        select(R.id.nav_Send);
        assertFeedbackForm(shadowOf(activity).getNextStartedActivity());
        tap(R.id.btn5);
        assertFeedbackForm(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The chooser must wrap a plain-text SEND intent whose text holds the app's package id as a
     * query parameter.
     */
    private static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.m3k.helpout"));
    }

    private static void assertFeedbackForm(Intent form) {
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://feedback.example/form", form.getDataString());
    }

    @Test
    public void interstitialIsRequestedOnFourthSwitchAndShownOnSixth() {
        // loadAd sets the ad to loaded and show clears it, so the flags trace the activity's
        // switch counting. Nothing is loaded for the first three switches. The fourth requests an
        // ad, which stays loaded through the fifth, and the sixth shows it and uses it up.
        int[] items = {R.id.nav_Inicio, R.id.nav_About, R.id.na_Ref, R.id.nav_Inicio, R.id.nav_About, R.id.na_Ref};
        boolean[] loadedAfter = {false, false, false, true, true, false};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            // mInterstitialAd is private and read by reflection, so renaming that field breaks
            // this test.
            InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
            assertEquals("after switch " + (i + 1), loadedAfter[i], ad.isLoaded());
        }
    }

    @Test
    public void aboutAndReferencesShowTheirContent() {
        select(R.id.nav_About);
        // The About text is taken as the layout root's second child, so reordering
        // fragment_about's children breaks this lookup.
        TextView about = (TextView) ((ViewGroup) shown().getView()).getChildAt(1);
        assertEquals(activity.getString(R.string.sobre_texto), about.getText().toString());

        select(R.id.na_Ref);
        ListView references = shown().getView().findViewById(R.id.listReferencias);
        // Sixteen references are expected, with the first checked by its opening words and the
        // last by its ending.
        assertEquals(16, references.getAdapter().getCount());
        assertTrue(references.getAdapter().getItem(0).toString().startsWith("MURPHY, Raymond. English Grammar in Use"));
        assertTrue(references.getAdapter().getItem(15).toString().endsWith("Capítulo 20"));
    }
}
