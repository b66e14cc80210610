/*
 * Builds AppCompatSeekBar from a Robolectric attribute set and checks what SeekBarTintHelper made
 * of it: a bitmap thumb, a tiled progress bitmap, a red tick mark tint in SRC_IN mode, and how
 * many marks one draw paints. Before the draw, the tick mark is swapped for a counting drawable,
 * so the count is of draw calls, not pixels.
 */
package app.seekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.blackstarapps.nh.ustimer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTintHelperTest {
    /**
     * Every bar gets the same thumb, progress drawable, tint and tint mode. Only the tick mark is
     * optional, so a bar with one can be compared with a bar without one.
     */
    static AppCompatSeekBar seekBar(boolean withTickMark) {
        org.robolectric.android.AttributeSetBuilder attributes = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.thumb, "@android:drawable/star_big_on")
                .addAttribute(android.R.attr.progressDrawable, "@android:drawable/star_on")
                .addAttribute(R.attr.tickMarkTint, "#ff0000")
                .addAttribute(R.attr.tickMarkTintMode, "src_in");
        if (withTickMark) {
            attributes.addAttribute(R.attr.tickMark, "@android:drawable/star_off");
        }
        return new AppCompatSeekBar(RuntimeEnvironment.getApplication(), attributes.build());
    }

    static int tickMarksDrawn(AppCompatSeekBar seekBar, int max) {
        int[] draws = {0};
        // Swaps only when the helper loaded a tick mark, so a bar without one keeps its null and
        // must still count zero.
        if (seekBar.tintHelper.tickMarkDrawable != null) {
            seekBar.tintHelper.tickMarkDrawable = new ColorDrawable(Color.RED) {
                @Override
                public void draw(Canvas canvas) {
                    draws[0]++;
                }
            };
        }
        seekBar.setMax(max);
        // Without a layout the view has zero size. These bounds match the 200 by 40 bitmap it is
        // drawn into.
        seekBar.layout(0, 0, 200, 40);
        seekBar.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        return draws[0];
    }

    @Test
    public void appliesThumbTickMarkAndTintAndDrawsMaxPlusOneMarks() {
        AppCompatSeekBar seekBar = seekBar(true);
        assertTrue(seekBar.getThumb() instanceof BitmapDrawable);
        // A bare BitmapDrawable is expected here, so the top-level progress bitmap is tiled
        // without a ClipDrawable around it.
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) seekBar.getProgressDrawable()).getTileModeX());
        assertNotNull(seekBar.tintHelper.tickMarkDrawable);
        assertEquals(Color.RED, seekBar.tintHelper.tickMarkTintList.getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, seekBar.tintHelper.tickMarkTintMode);
        // Max 4 means four intervals and so five marks: one at each end and three between.
        assertEquals(5, tickMarksDrawn(seekBar, 4));
    }

    @Test
    public void drawsNoMarksForMaxOneOrWithoutATickMark() {
        // With max 1 no marks are drawn at all, not two.
        assertEquals(0, tickMarksDrawn(seekBar(true), 1));
        AppCompatSeekBar withoutTickMark = seekBar(false);
        assertNull(withoutTickMark.tintHelper.tickMarkDrawable);
        assertEquals(0, tickMarksDrawn(withoutTickMark, 4));
    }

    @Test
    public void anUnknownTintModeKeepsTheCurrentMode() {
        assertEquals(PorterDuff.Mode.SCREEN, TintModes.parseTintMode(7, PorterDuff.Mode.SCREEN));
        assertEquals(PorterDuff.Mode.MULTIPLY, TintModes.parseTintMode(14, PorterDuff.Mode.SCREEN));
    }

    @Test
    public void tilesBitmapsAndClipsWhereAsked() {
        SeekBarTintHelper helper = seekBar(false).tintHelper;
        BitmapDrawable bitmap = new BitmapDrawable(helper.progressBar.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // With clip true the tiled bitmap comes back wrapped; getDrawable unwraps it to reach the
        // tile mode inside.
        Drawable clipped = ((ClipDrawable) helper.toTiledDrawable(bitmap, true)).getDrawable();
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) clipped).getTileModeX());

        LayerDrawable layers = new LayerDrawable(new Drawable[]{bitmap, bitmap});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        // Clip is false at the top, yet the layer with the progress id comes back clipped, because
        // each layer's flag comes from its id.
        LayerDrawable tiled = (LayerDrawable) helper.toTiledDrawable(layers, false);
        assertEquals(android.R.id.progress, tiled.getId(1));
        assertTrue(tiled.getDrawable(0) instanceof BitmapDrawable);
        assertTrue(tiled.getDrawable(1) instanceof ClipDrawable);

        ColorDrawable color = new ColorDrawable(Color.BLUE);
        // A drawable that is neither a layer list nor a bitmap comes back as the same object.
        assertSame(color, helper.toTiledDrawable(color, true));
    }
}
