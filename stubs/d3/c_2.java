package d3;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory; MediaPlayer extracts. */
public class c_2 {
}
