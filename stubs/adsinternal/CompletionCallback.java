// Stand-in for the ad SDK's completion callback.
package adsinternal;

public interface CompletionCallback {
    void onFailure(Throwable th);

    void onSuccess();
}
