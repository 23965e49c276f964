// Stand-in for the ad SDK's releaser of an object it holds.
package adsinternal;

public interface ObjectReleaser {
    void release(Object obj);
}
