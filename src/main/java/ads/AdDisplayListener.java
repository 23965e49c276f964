/*
 * Adds show, hide, paid-value and ad-info callbacks on top of the basic ad event callbacks for an
 * ad being displayed.
 */
package ads;

import androidx.annotation.RecentlyNonNull;

import adsinfo.AdInfo;
import adsvalue.AdValue;

public interface AdDisplayListener extends AdEventListener {

    void onAdShown();
    void onAdHidden();
    void onAdValue(@RecentlyNonNull AdValue adValue);
    void onAdInfo(@RecentlyNonNull AdInfo adInfo);
}
