/*
 * Static-only: the private constructor blocks instances, and exit() ends every thread of the
 * process, so no lifecycle callbacks run afterwards.
 */
package com.bradalio.VVE.Activity;

import android.os.Process;

/**
 * Ends the app by killing its own process.
 */
public final class AppExit {

    private AppExit() {
    }

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
