package trackselection;

/** Stand-in for ExoPlayer's TrackSelectionArray; carries nothing here. */
public class TrackSelectionSet {
}
