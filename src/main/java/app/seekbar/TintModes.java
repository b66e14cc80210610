/*
 * Maps the integer of a tint mode attribute to a PorterDuff.Mode, falling back to the mode the
 * caller passes.
 */
package app.seekbar;

import android.graphics.PorterDuff;

public class TintModes {
    /**
     * The tint mode attribute's values are those of the platform's tintMode. Any other value
     * gives defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // For example, 14 gives MULTIPLY, while 7, which has no case, returns defaultMode
        // unchanged.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
