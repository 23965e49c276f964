/*
 * Launches whatever activity the manifest marks as launcher and reports which screen it starts
 * once the main-thread work queued up to four seconds ahead has run.
 */
package com.bradalio.VVE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: runs the launcher activity as the manifest names it, lets the splash wait pass
 * and prints the screen that opened. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The launcher is looked up through the package manager, so a change to the manifest alone
        // changes what starts.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bradalio.VVE");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so anything the splash schedules in those callbacks
        // is queued before the clock moves.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started: " + launcher.getSimpleName());
        // Moves the main looper clock 4000 ms, running the delayed posts that fall due. The next
        // idle runs whatever those posts queued for now.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the first intent the splash started, or gives null when it started none.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Opened:  " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
