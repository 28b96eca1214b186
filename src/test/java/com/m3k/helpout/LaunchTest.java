/*
 * Robolectric tests of app launch. The launcher intent is resolved and the splash is driven by
 * advancing the paused main looper, to see when it starts the main screen. An option_menu activity
 * is built on its own to check its content view, and VerifcAndroid's version reading is compared
 * with the emulated release. Each test builds its own activities, so no state carries between
 * them.
 */
package com.m3k.helpout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.m3k.helpout.Activity.IntroActivity;
import com.m3k.helpout.Activity.MainActivity;
import com.m3k.helpout.Adicional.VerifcAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 1: the launcher splash opens the main screen after two seconds; run alone, the first test
 * prints the home screen. Jobs 14 and 15: the option screen and the Android version check.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeScreenAfterTwoSeconds() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.m3k.helpout");
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
        // After one second of looper time nothing may have started; getNextStartedActivity returns
        // null until a start has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(intro).getNextStartedActivity());

        // A second one-second idle reaches the two-second mark, so the delayed start must fall
        // after one second and by two, and the splash must have called finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // The main screen is built from the very intent the splash sent. Each of the seven buttons
        // must be shown, and the title and bracketed labels are printed as one line, e.g. "Title:
        // [A] [B] ...".
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        StringBuilder screen = new StringBuilder(main.get().getTitle() + ":");
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7};
        for (int id : buttons) {
            Button button = main.get().findViewById(id);
            assertTrue(button.isShown());
            screen.append(" [").append(button.getText()).append(']');
        }
        System.out.println(screen);
    }

    @Test
    public void optionScreenShowsItsLayout() {
        option_menu screen = Robolectric.buildActivity(option_menu.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void versionCheckGivesMajorMinorOfTheRunningRelease() {
        // Relies on the emulated SDK reporting release "15"; getVersionAndroid must turn that into
        // exactly 15.0f, with zero tolerance.
        assertEquals("15", Build.VERSION.RELEASE);
        assertEquals(15f, VerifcAndroid.getVersionAndroid(), 0f);
    }
}
