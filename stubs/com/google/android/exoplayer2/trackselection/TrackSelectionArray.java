package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelectionArray; carries nothing here. */
public class TrackSelectionArray {
}
