// Stand-in for the ad SDK's destroyable ad object.
package com.google.android.gms.internal.ads;

public interface h2_2 {
    void destroy();
}
