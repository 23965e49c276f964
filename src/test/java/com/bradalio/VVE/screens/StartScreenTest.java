/*
 * Checks the V_Start home screen under Robolectric. It covers the notice dialog shown until
 * accepted, the share, rate and privacy buttons, and the camera-and-microphone permission path
 * into V_Gender. It also covers the exit dialog on back and the offline dialog that restarts the
 * splash. Robolectric shadows play the package manager, connectivity and dialogs, and each test
 * reads back the intents the screen started. open, next, prefs, assertBanner and opensAfterLoading
 * come from FlowScreensTest.
 */
package com.bradalio.VVE.screens;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static com.bradalio.VVE.screens.FlowScreensTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.net.*;
import com.bradalio.VVE.Activity.*;
import com.bradalio.VVE.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An app that opens uri is installed. */
    private void answers(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The fake handler is named from the URI's first character, so the web and market links
        // get distinct apps, "app.h" and "app.m".
        info.activityInfo.packageName = info.activityInfo.name = "app." + uri.charAt(0);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void bannerNoticeAndLinks() {
        V_Start s = open(V_Start.class);
        assertBanner(s);
        // A second V_Start opened before acceptance shows the notice too, so it appears on every
        // open until the accept button stores "acceptt_Notice". After that, a new V_Start leaves
        // nd null.
        assertTrue(open(V_Start.class).nd.isShowing());
        assertTrue(s.nd.isShowing());
        s.nd.findViewById(R.id.accept).performClick();
        assertFalse(s.nd.isShowing());
        assertEquals("acceptt_Notice", prefs().getString("NoticeDialog", ""));
        assertNull(open(V_Start.class).nd);

        s.findViewById(R.id.share_btn).performClick();
        // Share is sent as a chooser whose EXTRA_INTENT carries the text ending in the store link
        // for this package.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("store/apps/details?id=com.bradalio.VVE"));

        String web = "http://play.google.com/store/apps/details?id=com.bradalio.VVE";
        String market = "market://details?id=com.bradalio.VVE";
        // With activity checking on, starting an ACTION_VIEW intent that nothing resolves throws,
        // so each rate click needs a registered handler.
        shadowOf(app).checkActivities(true);
        answers(web);
        s.findViewById(R.id.rate_btn).performClick();
        assertEquals(web, shadowOf(s).getNextStartedActivity().getDataString());
        // Once a market handler exists alongside the web one, the same button opens the market
        // link. The screen prefers market whenever something can open it.
        answers(market);
        s.findViewById(R.id.rate_btn).performClick();
        assertEquals(market, shadowOf(s).getNextStartedActivity().getDataString());

        s.findViewById(R.id.privacy_btn).performClick();
        assertEquals(V_Privacy_UGC.class.getName(), next(s));
    }

    @Test
    public void startWithPermissionsOpensGenderAfterLoading() {
        // With both permissions already granted, start skips the request and goes through the
        // loading step straight to V_Gender.
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO);
        V_Start s = open(V_Start.class);
        opensAfterLoading(s, s.findViewById(R.id.start_btn), V_Gender.class);
    }

    @Test
    public void startWithoutPermissionsRequestsThem() {
        V_Start s = open(V_Start.class);
        s.findViewById(R.id.start_btn).performClick();
        // The request uses code 123 and asks for the camera first, then the microphone.
        ShadowActivity.PermissionsRequest request = shadowOf(s).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        String[] asked = request.requestedPermissions;
        assertArrayEquals(new String[] {CAMERA, RECORD_AUDIO}, asked);
        // Cleared so that the next(s) check below sees only what the grant results start.
        shadowOf(s).clearNextStartedActivities();

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. Both are denied while the system
        // would still show a rationale for RECORD_AUDIO, and no dialog appears.
        s.onRequestPermissionsResult(123, asked, new int[] {-1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, false);
        // Camera granted, microphone denied and no rationale available, the "don't ask again"
        // case. The screen then shows a non-cancelable dialog sending the user to Settings.
        s.onRequestPermissionsResult(123, asked, new int[] {0, -1});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Change Permissions in Settings", shadowOf(settings).getTitle());
        assertTrue(shadowOf(settings).getMessage().toString().startsWith("Click SETTINGS"));
        assertFalse(shadowOf(settings).isCancelable());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The framework AlertDialog delivers button clicks through a handler message, so the
        // looper is idled before reading the started activity.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult opened = shadowOf(s).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.intent.getAction());
        assertEquals("package:com.bradalio.VVE", opened.intent.getDataString());

        // With both granted, the result leads straight to V_Gender.
        s.onRequestPermissionsResult(123, asked, new int[] {0, 0});
        assertEquals(V_Gender.class.getName(), next(s));
    }

    @Test
    public void backShowsExitDialog() {
        V_Start s = open(V_Start.class);
        s.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // No dismisses the dialog and keeps the screen open.
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(s.isFinishing());
        // A second back builds a new dialog, fetched again with getLatestDialog, and its Yes
        // finishes the activity.
        s.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void noNetworkDialogRetriesUntilOnline() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the screen offline at creation, so the dialog is already
        // showing when open returns.
        shadowOf(cm).setActiveNetworkInfo(null);
        V_Start s = open(V_Start.class);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Done while still offline only shows a toast and keeps the dialog up.
        offline.findViewById(R.id.done).performClick();
        assertEquals("Please turn on your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isShowing());
        // Once a connected Wi-Fi network is reported, Done dismisses the dialog, restarts V_Splash
        // with FLAG_ACTIVITY_SINGLE_TOP and finishes this screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        offline.findViewById(R.id.done).performClick();
        Intent splash = shadowOf(s).getNextStartedActivity();
        assertEquals(V_Splash.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertFalse(offline.isShowing());
        assertTrue(s.isFinishing());
    }
}
