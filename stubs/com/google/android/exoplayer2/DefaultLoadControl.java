package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DefaultLoadControl; MediaPlayer buffers. */
public class DefaultLoadControl {
}
