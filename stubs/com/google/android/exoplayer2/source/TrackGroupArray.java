package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroupArray; carries nothing here. */
public class TrackGroupArray {
}
