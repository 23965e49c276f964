package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Stand-in for ExoPlayer's DefaultTrackSelector; MediaPlayer picks the tracks. */
public class DefaultTrackSelector {

    /**
     * The meter is ignored here, unlike ExoPlayer's selector.
     */
    public DefaultTrackSelector(BandwidthMeter bandwidthMeter) {
    }
}
