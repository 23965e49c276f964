/*
 * Exposes a single getter that returns a VideoControllerDelegate.
 */
package ads;

import adsinternal.VideoControllerDelegate;

public interface VideoControllerProvider {
    VideoControllerDelegate getVideoController();
}
