package d4;

/** Stand-in for ExoPlayer's BandwidthMeter. */
public interface d_2 {
}
