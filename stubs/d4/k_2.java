package d4;

/** Stand-in for ExoPlayer's DefaultBandwidthMeter; measures nothing here. */
public class k_2 implements d_2, x_2 {
}
