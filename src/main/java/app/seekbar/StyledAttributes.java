/*
 * Pairs a TypedArray with the Context that produced it, so callers read attributes by their
 * position in the attrs array given to obtain. obtain resolves each value from the AttributeSet
 * first, then the theme style named by defStyleAttr, then defStyleRes.
 */
package app.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The attributes that Context.obtainStyledAttributes gives, read by index. Recycle typedArray
 * when done.
 */
public class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(int index) {
        return this.typedArray.getDrawable(index);
    }

    /** The drawable where the attribute names a drawable resource, else null. */
    public Drawable getDrawableIfKnown(int index) {
        // A value written inline rather than as a reference has no resource id. It reads as 0 and
        // gives null instead of a drawable.
        int resourceId = this.typedArray.getResourceId(index, 0);
        // Loads through the context rather than the TypedArray, so the drawable comes from the
        // context's own resources and theme.
        return resourceId != 0 ? this.context.getDrawable(resourceId) : null;
    }

    public boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }

    public int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return this.typedArray.getColorStateList(index);
    }
}
