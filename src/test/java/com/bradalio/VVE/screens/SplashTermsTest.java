/*
 * Drives the first-run screens under Robolectric. V_Splash is launched through the package's
 * launch intent, and its delayed navigation is stepped by idling the main looper. V_Terms is then
 * opened to check its page, its two-checkbox acceptance and its back handling. Acceptance is read
 * and written through the prefs() helper under the "Privacy" key, so storing "acceptt" changes
 * where the splash goes next.
 */
package com.bradalio.VVE.screens;

import static com.bradalio.VVE.screens.FlowScreensTest.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import com.bradalio.VVE.Activity.*;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashTermsTest {

    private V_Splash launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(V_Splash.class, launcher).setup().get();
    }

    @Test
    public void splashOpensTermsOrStartAfterFourSeconds() {
        V_Splash s = launch();
        // Idling 3800 ms and then 200 more brackets the splash delay: nothing has started at 3.8
        // s, and the terms screen has started by 4.0 s.
        ShadowLooper.idleMainLooper(3800, MILLISECONDS);
        assertNull(next(s));
        // The splash finishes itself when it hands over, so back cannot return to it.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(V_Terms.class.getName(), next(s));
        assertTrue(s.isFinishing());
        // "acceptt" is the value V_Terms stores on accept, as the terms test shows. With it
        // present, a fresh splash goes to V_Start instead of the terms.
        prefs().edit().putString("Privacy", "acceptt").commit();
        s = launch();
        ShadowLooper.idleMainLooper(4000, MILLISECONDS);
        assertEquals(V_Start.class.getName(), next(s));
    }

    @Test
    public void splashBackExitsAndCancelsNavigation() {
        V_Splash s = launch();
        s.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Idling 5000 ms, past the 4 s delay, shows that back also dropped the pending navigation
        // and did not only kill the process.
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertNull(next(s));
    }

    @Test
    public void termsShowsPageAndAcceptsOnlyWithBothBoxes() throws Exception {
        V_Terms t = open(V_Terms.class);
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(t.termsView).getLastLoadedUrl());
        try (InputStream page = t.getAssets().open("ppandtu.html")) {
            // read() returns -1 for an empty asset, so a positive first byte proves the bundled
            // page is present and not empty.
            assertTrue(page.read() > 0);
        }
        // With only the first box checked, the click must be refused with a toast, start no screen
        // and store nothing.
        t.firstCheck.setChecked(true);
        t.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(next(t));
        assertEquals("", prefs().getString("Privacy", ""));
        // Both boxes checked lets the same click store acceptance, open V_Start and finish the
        // terms screen.
        t.secondCheck.setChecked(true);
        t.acceptButton.performClick();
        assertEquals("acceptt", prefs().getString("Privacy", ""));
        assertEquals(V_Start.class.getName(), next(t));
        assertTrue(t.isFinishing());
    }

    @Test
    public void termsBackExitsOnlyOnSecondPressWithinTwoSeconds() {
        V_Terms t = open(V_Terms.class);
        t.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Moving the stored press time back 2500 ms puts the next press outside the 2-second
        // window. That press counts as a new first press and does not exit.
        t.lastBackPress -= 2500;
        t.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(t.isFinishing());
        // This press comes straight after the previous one, inside the window, so it kills the
        // process and finishes the screen.
        t.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(t.isFinishing());
    }
}
