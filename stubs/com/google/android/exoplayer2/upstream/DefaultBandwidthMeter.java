package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DefaultBandwidthMeter; measures nothing here. */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
