/*
 * Robolectric tests of the verb tenses screen and the Tempos_Verbais activity it launches. Setup
 * clicks btn3 on a fresh MainActivity and keeps the fragment in content_frame; its child fragments
 * are the two tabs, each a RecyclerView. Taps are sent as raw touch events, so the list's own
 * touch listener decides which intent starts. That intent is then given to a new Tempos_Verbais to
 * check the fragment and text it shows.
 */
package com.m3k.helpout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.m3k.helpout.Activity.MainActivity;
import com.m3k.helpout.Activity.Tempos_Verbais;
import com.m3k.helpout.Fragment.AtividadeFragment;
import com.m3k.helpout.Fragment.ExplicacaoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 to 9: the two verb-tense tabs, an explanation, an exercise and leaving them. */
@RunWith(RobolectricTestRunner.class)
public class VerbTensesTest {

    private MainActivity main;
    private Fragment tenses;

    @Before
    public void openVerbTenses() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tenses = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private RecyclerView tab(int page) {
        // The child fragment at index page is taken as that tab, and its root view is the
        // RecyclerView itself.
        return (RecyclerView) tenses.getChildFragmentManager().getFragments().get(page).getView();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the positions
        // used here must be on screen after setup.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A tap as a finger makes it, through the list's own touch listener. */
    private Intent tapAndOpen(RecyclerView list, int position) {
        View row = row(list, position);
        // The touch point is the row's centre in the list's coordinates; e.g. a row at top 100
        // with height 80 gives y = 140.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at one point 50 ms apart make a short tap; the start it causes is then read
        // from the main activity's record.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsListTheTenSubjectsWithTheirPictures() {
        TabLayout tabs = main.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Explicações", tabs.getTabAt(0).getText());
        assertEquals("Atividades", tabs.getTabAt(1).getText());

        RecyclerView explanations = tab(0), exercises = tab(1);
        // Both tabs list ten subjects; row 1 is Simple Present in each, and the exercise tab adds
        // "Atividade: " before the name.
        assertEquals(10, explanations.getAdapter().getItemCount());
        assertEquals(10, exercises.getAdapter().getItemCount());
        assertEquals("Simple Present", text(row(explanations, 1), R.id.Nomes));
        assertEquals("Atividade: Simple Present", text(row(exercises, 1), R.id.Nomes));
        ImageView picture = row(explanations, 1).findViewById(R.id.ImagemAdapter);
        // getCreatedFromResId tells which drawable resource filled the ImageView, so each tab must
        // use its own picture for the same subject.
        assertEquals(R.drawable.exp_simples_present, shadowOf(picture.getDrawable()).getCreatedFromResId());
        picture = row(exercises, 1).findViewById(R.id.ImagemAdapter);
        assertEquals(R.drawable.atv_simples_present, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void subjectInFirstTabOpensItsExplanation() {
        Intent intent = tapAndOpen(tab(0), 2);
        assertEquals(Tempos_Verbais.class.getName(), intent.getComponent().getClassName());
        assertEquals("Simple Past", intent.getStringExtra("Assunto"));

        // Building the activity from the sent intent checks the receiving side: the "Assunto"
        // extra sets the title and selects ExplicacaoFragment.
        Tempos_Verbais screen = Robolectric.buildActivity(Tempos_Verbais.class, intent).setup().get();
        assertEquals("Simple Past", screen.getTitle().toString());
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.frame_ativ_explic);
        assertTrue(shown instanceof ExplicacaoFragment);
        assertEquals("Simple Past", text(shown.getView(), R.id.tvTitulo));
        String explanation = text(shown.getView(), R.id.tvExpic);
        assertTrue(explanation, explanation.startsWith("O simple past fala de ações concluídas no passado."));
    }

    @Test
    public void subjectInSecondTabOpensItsExerciseWithTogglingAnswers() {
        Intent intent = tapAndOpen(tab(1), 3);
        // The exercise key is "Atividade:" with no space before the subject, unlike the row label;
        // this exact string is what makes the activity show AtividadeFragment.
        assertEquals("Atividade:Simple Future", intent.getStringExtra("Assunto"));

        Tempos_Verbais screen = Robolectric.buildActivity(Tempos_Verbais.class, intent).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.frame_ativ_explic);
        assertTrue(shown instanceof AtividadeFragment);
        RecyclerView questions = shown.getView().findViewById(R.id.questao);
        assertEquals(3, questions.getAdapter().getItemCount());
        View second = row(questions, 1);
        assertEquals("2", text(second, R.id.tvNumber));
        assertEquals("___ it rain tonight?", text(second, R.id.tvQuestao));
        assertEquals("2", text(second, R.id.tvNumberResposta));
        assertEquals("Will", text(second, R.id.tvResposta));

        View answer = second.findViewById(R.id.lyrespostas);
        assertEquals(View.GONE, answer.getVisibility());
        // Each click on the btRespostas toggle flips the answer block between GONE and VISIBLE.
        second.findViewById(R.id.btRespostas).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        second.findViewById(R.id.btRespostas).performClick();
        assertEquals(View.GONE, answer.getVisibility());

        // A revealed row that the list recycles for another question shows that answer hidden.
        second.findViewById(R.id.btRespostas).performClick();
        RecyclerView.Adapter adapter = questions.getAdapter();
        // Rebinding the same holder to position 2 acts as recycling: the row must then show
        // question 3 with its answer hidden and the toggle unchecked, so binding resets both.
        adapter.bindViewHolder(questions.getChildViewHolder(second), 2);
        assertEquals("3", text(second, R.id.tvNumber));
        assertEquals(View.GONE, answer.getVisibility());
        assertFalse(((ToggleButton) second.findViewById(R.id.btRespostas)).isChecked());
    }

    @Test
    public void upArrowLeavesAndUnknownSubjectShowsNothing() {
        // A subject with no match leaves frame_ativ_explic empty instead of failing.
        Intent intent = new Intent(main, Tempos_Verbais.class).putExtra("Assunto", "Future Perfect");
        Tempos_Verbais screen = Robolectric.buildActivity(Tempos_Verbais.class, intent).setup().get();
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.frame_ativ_explic));

        // The up arrow arrives as the android.R.id.home menu item and must finish the activity.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
