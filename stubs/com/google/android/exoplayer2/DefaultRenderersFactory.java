package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultRenderersFactory; MediaPlayer renders. */
public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
