package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's TransferListener. */
public interface TransferListener {
}
