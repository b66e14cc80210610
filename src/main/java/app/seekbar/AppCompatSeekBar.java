/*
 * Creates the helper only after super has built the bar, so its resources and style exist when
 * attributes are read, and has it paint tick marks after super.onDraw, so they land over what the
 * bar drew.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that takes its thumb, tick mark and tick mark tint from XML through a
 * SeekBarTintHelper, and draws the tick marks over the bar.
 */
public class AppCompatSeekBar extends SeekBar {
    public final SeekBarTintHelper tintHelper;

    public AppCompatSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.seekBarStyle);
        this.tintHelper = new SeekBarTintHelper(this);
        // Uses the same default style attribute as the super call, so seek bar attributes set by
        // the theme also reach the helper.
        this.tintHelper.loadFromAttributes(attributeSet, android.R.attr.seekBarStyle);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.tintHelper.drawTickMarks(canvas);
    }
}
