/*
 * Finds the screen's adMobView11 container and loads a banner into it, so it must be called after
 * the screen's layout is set.
 */
package core;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.bradalio.VVE.R;

/**
 * Sets up a screen that loads no banner itself: a banner in its adMobView11 container.
 */
public final class PageSetup {

    private PageSetup() {
    }

    public static void setup(Activity activity) {
        RelativeLayout container = activity.findViewById(R.id.adMobView11);
        new BannerAdLoader(activity, container).load();
    }
}
