// Stand-in for the compat library's styleable table: the AppCompatSeekBar attributes, taken from
// the R that aapt makes from src/main/res/values/attrs.xml.
package compat.base.ui.res;

import com.blackstarapps.nh.ustimer.R;

public class Styleable {
    public static final int[] AppCompatSeekBar = R.styleable.AppCompatSeekBar;
    public static final int AppCompatSeekBar_android_thumb = R.styleable.AppCompatSeekBar_android_thumb;
    public static final int AppCompatSeekBar_tickMark = R.styleable.AppCompatSeekBar_tickMark;
    public static final int AppCompatSeekBar_tickMarkTint = R.styleable.AppCompatSeekBar_tickMarkTint;
    public static final int AppCompatSeekBar_tickMarkTintMode = R.styleable.AppCompatSeekBar_tickMarkTintMode;
}
