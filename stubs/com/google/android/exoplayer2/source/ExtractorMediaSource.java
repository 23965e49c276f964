package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** Stand-in for ExoPlayer's ExtractorMediaSource: the address and how to load it. */
public class ExtractorMediaSource {

    public final Uri uri;
    public final DefaultDataSourceFactory factory;

    /**
     * Extractors, handler and listener are dropped; ExoPlayer's source uses them.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory factory, DefaultExtractorsFactory extractors, Handler handler, Object listener) {
        this.uri = uri;
        this.factory = factory;
    }
}
