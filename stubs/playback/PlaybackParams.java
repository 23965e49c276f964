package playback;

/** Stand-in for ExoPlayer's PlaybackParameters; carries nothing here. */
public class PlaybackParams {
}
