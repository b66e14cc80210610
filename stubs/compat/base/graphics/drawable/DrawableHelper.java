// Stand-in for the compat library's drawable helper: only what app.seekbar calls.
package compat.base.graphics.drawable;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

public class DrawableHelper {
    // Drawable's hidden setLayoutDirection(int), looked up once below API 23.
    public static Method setLayoutDirectionMethod;
    public static boolean layoutDirectionMethodFetched;

    /** From API 21 on a drawable takes setTintList and setTintMode itself, so it is its own wrapper. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
