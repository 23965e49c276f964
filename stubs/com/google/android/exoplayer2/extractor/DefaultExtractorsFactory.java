package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory; MediaPlayer extracts. */
public class DefaultExtractorsFactory {
}
