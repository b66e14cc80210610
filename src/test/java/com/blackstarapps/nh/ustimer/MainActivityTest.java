/*
 * Checks that after one tick each of the seven views shows the current time in its zone, and that
 * destroying the activity ends the clock thread.
 */
package com.blackstarapps.nh.ustimer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String[] ZONES = {"US/Pacific", "US/Mountain", "US/Central", "US/Eastern", "US/Arizona", "US/Alaska", "US/Hawaii"};

    @Test
    public void eachViewShowsItsZonesTimeAfterATick() throws Exception {
        MainActivity activity = ClockScreen.launchAndTick().get();
        for (int i = 0; i < ZONES.length; i++) {
            String text = ((TextView) activity.findViewById(ClockScreen.VIEWS[i])).getText().toString();
            // The pattern, spaces included, must match the shown text exactly, or parse throws and
            // the test fails.
            SimpleDateFormat format = new SimpleDateFormat("MMM dd yyyy  hh: mm : ss a");
            format.setTimeZone(TimeZone.getTimeZone(ZONES[i]));
            long shown = format.parse(text).getTime();
            // Parsed in this view's zone, the shown time must map back to now within ten seconds,
            // which covers the launchAndTick wait.
            assertTrue(ZONES[i] + " shows " + text, Math.abs(System.currentTimeMillis() - shown) < 10_000);
        }
    }

    @Test
    public void clockThreadEndsWhenTheActivityIsDestroyed() throws Exception {
        ActivityController<MainActivity> controller = ClockScreen.launchAndTick();
        controller.destroy();
        // Waits up to three seconds for the interrupt sent in onDestroy to end the thread.
        controller.get().clockThread.join(3000);
        assertFalse(controller.get().clockThread.isAlive());
    }
}
