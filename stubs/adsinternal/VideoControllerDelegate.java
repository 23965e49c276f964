// Stand-in for the ad SDK's video controller delegate.
package adsinternal;

public interface VideoControllerDelegate {
}
