// Stand-in for the ad SDK's listener for an int code.
package adsinternal;

public interface LoadCodeListener {
    void onCode(int code);
}
