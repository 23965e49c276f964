/*
 * Wraps startActivity so a screen starts the next one through the activity captured at
 * construction.
 */
package core;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen from the activity it was created for.
 */
public class Navigator {

    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }
}
