package e4;

import android.os.Build;

/** Stand-in for ExoPlayer's Util: a is the SDK level. */
public class s_2 {

    public static final int a = Build.VERSION.SDK_INT;
}
