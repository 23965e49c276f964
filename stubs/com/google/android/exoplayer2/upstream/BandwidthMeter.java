package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's BandwidthMeter. */
public interface BandwidthMeter {
}
