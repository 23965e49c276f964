/*
 * A mutable holder for a native ad's assets (text, images, icon, rating, video controller) and its
 * views, whose public fields callers set and read directly.
 */
package ads;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

import adsformats.NativeImage;

public abstract class NativeAdData {

    public String headline;
    public List<NativeImage> images;
    public String body;
    public NativeImage icon;
    /**
     * Starts as an empty Bundle rather than null, so callers can add extras without creating it
     * first.
     */
    public Bundle extras = new Bundle();
    public String advertiser;
    public String callToAction;
    public String store;
    public String price;
    public Double starRating;
    public com.google.android.gms.ads.VideoController videoController;
    public boolean hasVideoContent;

    public View iconView;
    public Object nativeAdObject;
    public View mediaView;
    public boolean hasOverriddenImpressions;
    public boolean hasOverriddenClicks;

    /**
     * Does nothing here; subclasses can override this and mapAdViews to tie the container and
     * asset views to the ad.
     */
    public void trackView(@RecentlyNonNull View container){}

    public void mapAdViews(@RecentlyNonNull final View container,
                           @RecentlyNonNull final Map<String, View> clickableAssetViews,
                           @RecentlyNonNull final Map<String, View> nonClickableAssetViews) {}
}
