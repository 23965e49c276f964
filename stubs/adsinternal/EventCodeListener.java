// Stand-in for the ad SDK's listener for an int code.
package adsinternal;

public interface EventCodeListener {
    void onCode(int code);
}
