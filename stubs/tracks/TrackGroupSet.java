package tracks;

/** Stand-in for ExoPlayer's TrackGroupArray; carries nothing here. */
public class TrackGroupSet {
}
