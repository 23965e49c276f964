/*
 * Screens call init for their ad setup; it only delegates to PageSetup's banner.
 */
package util;

import android.app.Activity;

import core.PageSetup;

/**
 * Sets up a screen's ads: its banner.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void init(Activity activity) {
        PageSetup.setup(activity);
    }
}
