/*
 * Keeps the bar that a subclass configures from XML in loadFromAttributes, and turns bitmap
 * progress drawables into horizontally repeating ones. toTiledDrawable recurses through layer
 * lists so each bitmap layer tiles. Only the progress and secondary progress layers are wrapped in
 * a ClipDrawable, which the bar's level can cut.
 */
package app.seekbar;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Base of the progress bar helpers: reads ATTRS in loadFromAttributes and tiles bitmap progress
 * drawables.
 */
public abstract class ProgressBarHelper {
    // Index 0 is the indeterminate drawable, 1 the progress drawable.
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public final ProgressBar progressBar;

    public ProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public abstract void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr);

    /**
     * A bitmap repeats across the width, inside a ClipDrawable when clip is set so that its level
     * shows. A layer list is tiled layer by layer, keeping each id; its progress layers are
     * clipped. Any other drawable comes back as it is.
     */
    public Drawable toTiledDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int layer = 0; layer < numberOfLayers; layer++) {
                int id = layerDrawable.getId(layer);
                // A layer's clip flag comes from its own id, not from the caller's flag, so a
                // background layer stays whole even when the whole list was asked to clip.
                layers[layer] = this.toTiledDrawable(layerDrawable.getDrawable(layer),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // The new LayerDrawable starts without ids, so they are copied back. ProgressBar finds
            // its progress layer by android.R.id.progress, and without that id its level would
            // never reach the clip.
            LayerDrawable tiledLayers = new LayerDrawable(layers);
            for (int layer = 0; layer < numberOfLayers; layer++) {
                tiledLayers.setId(layer, layerDrawable.getId(layer));
            }
            return tiledLayers;
        }
        if (drawable instanceof BitmapDrawable) {
            // A fresh BitmapDrawable over the same bitmap, so the tile mode set next is not
            // applied to the drawable passed in.
            BitmapDrawable tiled = new BitmapDrawable(this.progressBar.getResources(), ((BitmapDrawable) drawable).getBitmap());
            // REPEAT across and CLAMP down: a 4-pixel-wide bitmap repeats along a 200-pixel bar,
            // while its edge rows stretch to fill any extra height.
            tiled.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            return clip ? new ClipDrawable(tiled, Gravity.LEFT, ClipDrawable.HORIZONTAL) : tiled;
        }
        return drawable;
    }
}
