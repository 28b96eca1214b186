/*
 * Robolectric tests of the two verb list screens. A home button opens a fragment whose ListView is
 * android.R.id.list, the toolbar's SearchView filters it, and a row click opens a dialog that is
 * read through ShadowDialog. Rows are read as strings straight from the adapter, so the checks
 * cover the data, its order and the filtering, not the drawing.
 */
package com.m3k.helpout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.m3k.helpout.Activity.MainActivity;
import com.m3k.helpout.Database.DataPhrasal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Jobs 4 and 5: the phrasal and irregular verb lists, their search and their detail dialogs. */
@RunWith(RobolectricTestRunner.class)
public class VerbListsTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ListView open(int buttonId) {
        // Idling after the click lets the fragment transaction commit before the list is looked
        // up.
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(android.R.id.list);
    }

    private void search(String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Submit is false, so only the text-change path filters; idling lets any posted filtering
        // finish.
        searchView.setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add((String) adapter.getItem(i));
        return rows;
    }

    private Dialog tap(ListView list, int position) {
        // With a null view the list still calls its item click listener, with the position
        // doubling as id; the newest dialog is taken as the one this tap opened.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void phrasalVerbsListEveryRowSortedSearchAndTapShowsMeaning() {
        ListView list = open(R.id.btn1);
        List<String> rows = rows(list);
        assertEquals(22, rows.size());
        assertTrue("first row of PHRASAL", rows.contains("look after"));
        // The shown order must equal a plain String sort of the same rows.
        List<String> sorted = new ArrayList<>(rows);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, rows);

        // Each tap's lookup is closed once the translation is read.
        List<Cursor> lookups = new ArrayList<>();
        // The fragment's private "database" field is swapped for a DataPhrasal subclass that
        // records every cursor getItens returns, so the cursor's state can be checked after the
        // dialog is built.
        ReflectionHelpers.setField(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame),
                "database", new DataPhrasal(activity) {
                    @Override
                    public Cursor getItens(String item) {
                        Cursor cursor = super.getItens(item);
                        lookups.add(cursor);
                        return cursor;
                    }
                });
        Dialog dialog = tap(list, rows.indexOf("give up"));
        assertEquals("give up", text(dialog, R.id.nameTv));
        assertEquals("desistir", text(dialog, R.id.translationTv));
        assertTrue(lookups.get(0).isClosed());

        // Matching ignores case: "LOOK" keeps three lowercase rows in sorted order. Position 1 of
        // the filtered list is then "look for", whose translation the dialog shows.
        search("LOOK");
        assertEquals(List.of("look after", "look for", "look up"), rows(list));
        assertEquals("procurar", text(tap(list, 1), R.id.translationTv));
        // Clearing the query must bring back the full list in its first order.
        search("");
        assertEquals(rows, rows(list));
    }

    @Test
    public void irregularVerbsListEveryRowAndTapShowsForms() {
        ListView list = open(R.id.btn2);
        List<String> rows = rows(list);
        assertEquals(22, rows.size());
        assertEquals("first row of irregular", "be", rows.get(0));

        Dialog dialog = tap(list, rows.indexOf("speak"));
        assertEquals("speak", text(dialog, R.id.nameTv));
        assertEquals("spoke", text(dialog, R.id.simplePastTv));
        assertEquals("spoken", text(dialog, R.id.pastParticleTv));
        assertEquals("falar", text(dialog, R.id.translationTv));
    }

    @Test
    public void irregularSearchFiltersIgnoringCaseShowsEmptyViewAndBlankRestores() {
        ListView list = open(R.id.btn2);
        search("GO");
        // "GO" matches inside a name, not only at its start, so forgo is kept after go, and
        // position 1 of the filtered list opens forgo's forms.
        assertEquals(List.of("go", "forgo"), rows(list));
        Dialog dialog = tap(list, 1);
        assertEquals("forwent", text(dialog, R.id.simplePastTv));

        search("xyz");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());

        // A query of only spaces counts as blank and restores all 22 rows.
        search("  ");
        assertEquals(22, list.getAdapter().getCount());
    }
}
