// Stand-in for the ad SDK's action run on a target.
package adsinternal;

public interface CallbackAction {
    void applyToTarget(Object target);
}
