package z2;

/** Stand-in for ExoPlayer's DefaultLoadControl; MediaPlayer buffers. */
public class e_2 {
}
