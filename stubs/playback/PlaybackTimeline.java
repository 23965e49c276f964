package playback;

/** Stand-in for ExoPlayer's Timeline; carries nothing here. */
public class PlaybackTimeline {
}
