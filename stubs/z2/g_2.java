package z2;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultRenderersFactory; MediaPlayer renders. */
public class g_2 {

    public g_2(Context context) {
    }
}
