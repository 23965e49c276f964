/*
 * Global slot: null until a screen assigns it, and each later assignment replaces it.
 */
package data;

import android.content.SharedPreferences;

/**
 * The "MyPrefs" preferences, as last opened by a screen.
 */
public final class AppPrefs {

    public static SharedPreferences preferences;

    private AppPrefs() {
    }
}
