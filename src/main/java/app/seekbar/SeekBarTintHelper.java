/*
 * Applies a seek bar's styled attributes and draws its optional tick marks. loadFromAttributes
 * sets the indeterminate and progress drawables through the inherited tiling helper, then the
 * thumb and the tick-mark drawable with its layout direction and state, and last reads the
 * tick-mark tint and mode. applyTickMarkTint turns those tint fields into a mutated, wrapped tick
 * drawable, which drawTickMarks paints evenly along the track.
 */
package app.seekbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;

import compat.base.core.view.ViewHelper;
import compat.base.graphics.drawable.DrawableHelper;
import compat.base.ui.res.Styleable;

import java.lang.reflect.Method;

public class SeekBarTintHelper extends ProgressBarHelper {

    public Drawable tickMarkDrawable;
    public final SeekBar seekBar;

    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether a tint or mode was supplied, so a null list or mode read from
     * attributes still counts as set.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public final void applyTickMarkTint() {
        if (this.tickMarkDrawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate keeps the tint from reaching other drawables that share this one's constant
            // state; the wrapped result replaces the field.
            this.tickMarkDrawable = DrawableHelper.wrap(this.tickMarkDrawable.mutate());
            if (this.hasTickMarkTint) {
                this.tickMarkDrawable.setTintList(this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                this.tickMarkDrawable.setTintMode(this.tickMarkTintMode);
            }
            // Re-sending the seek bar's drawable state lets a state-dependent tint show its
            // current colour at once.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    @Override
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Drawable tiledFrame;
        // Index 0 of ATTRS is read as the indeterminate drawable and index 1 as the progress
        // drawable.
        StyledAttributes progressAttributes = StyledAttributes.obtain(this.progressBar.getContext(), attributeSet, ProgressBarHelper.ATTRS, defStyleAttr, 0);
        Drawable indeterminateDrawable = progressAttributes.getDrawable(0);
        if (indeterminateDrawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, keeping its one-shot
            // flag and each frame's duration; level 10000 is the Drawable maximum, so each tiled
            // frame and the whole animation show fully.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable tiledAnimation = new AnimationDrawable();
                tiledAnimation.setOneShot(animationDrawable.isOneShot());
                for (int frameIndex = 0; frameIndex < numberOfFrames; frameIndex++) {
                    tiledFrame = this.toTiledDrawable(animationDrawable.getFrame(frameIndex), true);
                    tiledFrame.setLevel(10000);
                    tiledAnimation.addFrame(tiledFrame, animationDrawable.getDuration(frameIndex));
                }
                tiledAnimation.setLevel(10000);
                indeterminateDrawable = tiledAnimation;
            }
            this.progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        Drawable progressDrawable = progressAttributes.getDrawable(1);
        if (progressDrawable != null) {
            this.progressBar.setProgressDrawable(this.toTiledDrawable(progressDrawable, false));
        }
        progressAttributes.typedArray.recycle();
        StyledAttributes seekBarAttributes = StyledAttributes.obtain(this.seekBar.getContext(), attributeSet, Styleable.AppCompatSeekBar, defStyleAttr, 0);
        Drawable thumb = seekBarAttributes.getDrawable(Styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }
        Drawable tickMark = seekBarAttributes.getDrawableIfKnown(Styleable.AppCompatSeekBar_tickMark);
        // The old tick drawable's callback is cleared so it can no longer invalidate the seek bar
        // after being replaced.
        Drawable drawable = this.tickMarkDrawable;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.tickMarkDrawable = tickMark;
        if (tickMark != null) {
            // The seek bar becomes the callback so the tick drawable's invalidations redraw it.
            tickMark.setCallback(this.seekBar);
            int layoutDirection = ViewHelper.getLayoutDirection(this.seekBar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tickMark.setLayoutDirection(layoutDirection);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || DrawableHelper.layoutDirectionMethodFetched) {
                Method method = DrawableHelper.setLayoutDirectionMethod;
                if (method != null) {
                    try {
                        method.invoke(tickMark, new Object[]{layoutDirection});
                    } catch (Exception e) {
                        Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                        DrawableHelper.setLayoutDirectionMethod = null;
                    }
                }
            } else {
                // Below API 23 the hidden setLayoutDirection method is looked up once and called via reflection.
                try {
                    Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                    DrawableHelper.setLayoutDirectionMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
                }
                // Marked fetched even when the lookup failed, so the lookup is not tried again.
                DrawableHelper.layoutDirectionMethodFetched = true;
                Method method2 = DrawableHelper.setLayoutDirectionMethod;
                if (method2 != null) {
                    try {
                        method2.invoke(tickMark, new Object[]{layoutDirection});
                    } catch (Exception e) {
                        Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                        DrawableHelper.setLayoutDirectionMethod = null;
                    }
                }
            }
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }
            // Tint attributes are read only further down, so this pass uses whatever tint fields
            // were already set; the final call applies the new ones.
            this.applyTickMarkTint();
        }
        this.seekBar.invalidate();
        if (seekBarAttributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = TintModes.parseTintMode(seekBarAttributes.getInt(Styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (seekBarAttributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = seekBarAttributes.getColorStateList(Styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }
        // Recycled before the final tint pass, which needs only the fields read above.
        seekBarAttributes.typedArray.recycle();
        this.applyTickMarkTint();
    }

    public SeekBarTintHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    /**
     * Draws max + 1 tick marks spaced evenly across the padded track, one for each progress value
     * from 0 to max; with max 1 or less nothing is drawn.
     */
    public void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            int max = this.seekBar.getMax();
            if (max > 1) {
                int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size, as for a drawable with none, gives a half-size of 1,
                // a 2 by 2 box.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                // Bounds are centred on the origin, so each translate below puts the centre of the
                // next tick on its position.
                this.tickMarkDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 300, paddings 10 and 10, max 4 gives spacing 70, so ticks are
                // centred at x 10, 80, 150, 220 and 290.
                float width = (float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / max;
                // The saved count lets restoreToCount undo both translations, leaving the canvas
                // as the caller gave it.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                int tick = 0;
                while (tick <= max) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                    tick++;
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
