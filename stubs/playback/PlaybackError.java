package playback;

/** Stand-in for ExoPlayer's playback error. */
public class PlaybackError extends Exception {

    public PlaybackError(String message) {
        super(message);
    }
}
