// Stand-in for the compat library's view helper: only what app.seekbar calls.
package compat.base.core.view;

import android.view.View;

public class ViewHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
