package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Timeline; carries nothing here. */
public class Timeline {
}
