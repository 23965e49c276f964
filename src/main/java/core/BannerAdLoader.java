/*
 * Builds a fresh AdView on each load, swaps it in as the container's only child at full width and
 * wrap-content height, then requests an ad.
 */
package core;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import util.AdConfig;

/**
 * Puts a banner for the stored AdMob banner unit into a screen's container.
 */
public class BannerAdLoader {

    private final Activity activity;
    private final RelativeLayout container;

    public BannerAdLoader(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void load() {
        AdView adView = new AdView(activity);
        // Reads util.AdConfig, which is filled from stored adview rows, at load time, so settings
        // that arrive later need another load.
        adView.setAdUnitId(AdConfig.admobBanner);
        container.removeAllViews();
        container.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        adView.loadAd();
    }
}
