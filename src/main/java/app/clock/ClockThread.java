/*
 * Posts a ClockUpdateTask to the activity's UI thread about once a second until interrupted, so
 * views are only touched on that thread.
 */
package app.clock;

import com.blackstarapps.nh.ustimer.MainActivity;

public class ClockThread extends Thread {
    public final MainActivity activity;

    public ClockThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(1000);
                this.activity.runOnUiThread(new ClockUpdateTask(this));
            } catch (InterruptedException e) {
                // An interrupt during sleep clears the interrupted flag, so the loop must end
                // here.
                return;
            }
        }
    }
}
