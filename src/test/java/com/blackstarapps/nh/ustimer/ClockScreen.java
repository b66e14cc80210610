/*
 * Starts the app, waits for the first clock view to get text and prints all seven views, asserting
 * nothing. MainActivityTest reuses launchAndTick and VIEWS.
 */
package com.blackstarapps.nh.ustimer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric hosts the app, launches MainActivity, lets one tick pass and prints the
 * seven clocks (US/Pacific, Mountain, Central, Eastern, Arizona, Alaska, Hawaii).
 */
@RunWith(RobolectricTestRunner.class)
public class ClockScreen {
    /**
     * The order matters: MainActivityTest pairs index i here with its ZONES[i].
     */
    public static final int[] VIEWS = {R.id.current_time_view, R.id.current_time_view1, R.id.current_time_view2,
            R.id.current_time_view3, R.id.current_time_view4, R.id.current_time_view5, R.id.current_time_view6};

    /** Launches MainActivity and runs what the clock thread posts until the first clock shows. */
    public static ActivityController<MainActivity> launchAndTick() throws InterruptedException {
        // setup runs create, start and resume, so the clock thread is already running when the
        // wait begins.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView first = controller.get().findViewById(VIEWS[0]);
        // At most 50 rounds of 100 ms, about five seconds. After that it returns even if the first
        // view is still empty.
        for (int wait = 0; wait < 50 && first.getText().length() == 0; wait++) {
            Thread.sleep(100);
            // Runs the main looper's pending tasks on this thread; the views only change when this
            // is called.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    @Test
    public void show() throws InterruptedException {
        MainActivity activity = launchAndTick().get();
        for (int id : VIEWS) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}
