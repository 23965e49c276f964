package b4;

import d4.d_2;

/** Stand-in for ExoPlayer's DefaultTrackSelector; MediaPlayer picks the tracks. */
public class c_2 {

    public c_2(d_2 bandwidthMeter) {
    }
}
