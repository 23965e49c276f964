package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory: the context and user agent to load with. */
public class DefaultDataSourceFactory {

    public final Context context;
    public final String userAgent;

    /**
     * Unlike ExoPlayer, the transfer listener is ignored.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
