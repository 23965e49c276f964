// Stand-in for the ad SDK's video controller.
package com.google.android.gms.ads;

/**
 * Has none of the SDK controller's playback methods.
 */
public class VideoController {
}
