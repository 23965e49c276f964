/*
 * Global slot, separate from AppPrefs.preferences: null until assigned, and each assignment
 * replaces the last.
 */
package data;

import android.content.SharedPreferences;

/**
 * The "MyPrefs" preferences, as last opened by a screen.
 */
public final class PrefsHolder {

    public static SharedPreferences prefs;

    private PrefsHolder() {
    }
}
