/*
 * Starts the clock thread only after setContentView, and interrupts it in onDestroy before the
 * base teardown. Each created activity starts its own thread once and never restarts it.
 */
package com.blackstarapps.nh.ustimer;

import android.app.Activity;
import android.os.Bundle;

import app.clock.ClockThread;

/**
 * Shows the seven US zone clocks, which a ClockThread refreshes once a second while the screen
 * lives.
 */
public class MainActivity extends Activity {
    public ClockThread clockThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.clockThread = new ClockThread(this);
        this.clockThread.start();
    }

    @Override
    protected void onDestroy() {
        // ClockThread runs until interrupted.
        this.clockThread.interrupt();
        super.onDestroy();
    }
}
