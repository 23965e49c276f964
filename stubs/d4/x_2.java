package d4;

/** Stand-in for ExoPlayer's TransferListener. */
public interface x_2 {
}
