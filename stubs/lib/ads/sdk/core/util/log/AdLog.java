// Stand-in for the ads SDK: its log, written to Android's log.
package lib.ads.sdk.core.util.log;

import android.util.Log;

import lib.ads.sdk.core.impl.ListenableTask;

public class AdLog {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs the task's failure under the name once it ends. */
    public static void reportFailures(ListenableTask<?> task, String name) {
        task.whenComplete((value, failure) -> {
            if (failure != null) {
                Log.e(TAG, name + " failed", failure);
            }
        });
    }
}
