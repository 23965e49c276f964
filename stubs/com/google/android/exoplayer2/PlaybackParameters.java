package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters; carries nothing here. */
public class PlaybackParameters {
}
