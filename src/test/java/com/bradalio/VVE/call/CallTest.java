/*
 * Drives the call flow under Robolectric. A local ThumbsServer lists the files of a temporary
 * folder, V_Connecting fetches that list and counts down, and V_Calling plays the picked video
 * while showing a camera preview. Time moves only when the main looper is idled, and network
 * replies are awaited by polling listLoaded.
 */
package com.bradalio.VVE.call;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.bradalio.VVE.Activity.V_Call_now;
import com.bradalio.VVE.Activity.V_Calling;
import com.bradalio.VVE.Activity.V_Connecting;
import com.bradalio.VVE.R;
import com.sun.net.httpserver.HttpServer;

import core.ApiConfig;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import thumbs.ThumbsServer;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer server;
    File dir;

    @Before
    public void setUp() throws Exception {
        dir = tmp.newFolder();
        // 44 empty files, so the served list has 44 entries.
        for (int i = 0; i < 44; i++) {
            new File(dir, "v" + i + ".mp4").createNewFile();
        }
        // Port 0 picks a free port, and URL_HEAD then points the app at it.
        server = ThumbsServer.start(dir, 0);
        ApiConfig.URL_HEAD = "http://127.0.0.1:" + server.getAddress().getPort();
        ApiConfig.URL_TAIL = "/thumbs";
        // Every source reports a 3000 ms duration and a 100 ms preparation delay, so a call is
        // prepared after 100 ms and reaches its end after 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 100));
        // Camera 0 faces back and camera 1 faces front.
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    static void camera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, MILLISECONDS);
    }

    static void awaitNetwork(V_Connecting c) throws InterruptedException {
        // Up to 300 polls of 10 ms, about 3 s. Each poll idles the main looper so Volley's
        // delivered reply runs, and a timeout returns quietly.
        for (int i = 0; i < 300 && !c.listLoaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static ActivityController<V_Calling> call(String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V_Calling.class).putExtra("Random", address);
        ActivityController<V_Calling> controller = Robolectric.buildActivity(V_Calling.class, intent).setup();
        // 100 ms covers the preparation delay, so the player has started by the time this returns.
        idle(100);
        return controller;
    }

    static State state(V_Calling calling) {
        return shadowOf(calling.player.player.media).getState();
    }

    @Test
    public void callNowConnectsAndPlaysOneListedVideo() throws Exception {
        V_Call_now now = Robolectric.setupActivity(V_Call_now.class);
        now.callButton.performClick();
        // Tapping call shows a loading dialog first; it closes after 1000 ms, when V_Connecting
        // starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(1000);
        assertFalse(loading.isShowing());
        Intent next = shadowOf(now).getNextStartedActivity();
        V_Connecting connecting = Robolectric.buildActivity(V_Connecting.class, next).setup().get();
        awaitNetwork(connecting);
        // One entry per served file.
        assertEquals(44, connecting.thumbsList.size());
        // 4000 ms into the countdown the label reads Connecting..., and 2100 ms later V_Calling
        // starts and this screen finishes.
        idle(4000);
        assertEquals("Connecting...", ((android.widget.TextView) connecting.findViewById(R.id.countdown)).getText().toString());
        idle(2100);
        Intent started = shadowOf(connecting).getNextStartedActivity();
        assertEquals(V_Calling.class.getName(), started.getComponent().getClassName());
        assertTrue(connecting.isFinishing());
        String random = started.getStringExtra("Random");
        // The picked address is one of the listed ones, and V_Calling plays exactly that address.
        assertTrue(connecting.thumbsList.subList(0, 44).contains(random));

        V_Calling calling = call(random).get();
        assertEquals(State.STARTED, state(calling));
        assertEquals(DataSource.toDataSource(random), shadowOf(calling.player.player.media).getDataSource());
    }

    static Intent connect() throws Exception {
        V_Connecting connecting = Robolectric.setupActivity(V_Connecting.class);
        awaitNetwork(connecting);
        // 6100 ms covers the whole countdown, so any call that was started can be seen.
        idle(6100);
        return shadowOf(connecting).getNextStartedActivity();
    }

    @Test
    public void shortListCallsOneOfItsVideosAndEmptyListNone() throws Exception {
        // Only v0.mp4 remains, so all three connects must pick it; its address is URL_HEAD plus
        // /v/ plus the file name.
        for (int i = 1; i < 44; i++) {
            new File(dir, "v" + i + ".mp4").delete();
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(ApiConfig.URL_HEAD + "/v/v0.mp4", connect().getStringExtra("Random"));
        }
        new File(dir, "v0.mp4").delete();
        // With no files the list is empty and no call starts.
        assertNull(connect());
    }

    @Test
    public void countdownShowsWholeSecondsThenZero() throws Exception {
        V_Connecting connecting = Robolectric.setupActivity(V_Connecting.class);
        StringBuilder shown = new StringBuilder(connecting.timerText.getText());
        for (int i = 0; i < 5; i++) {
            idle(1000);
            shown.append(',').append(connecting.timerText.getText());
        }
        // The label starts at 4, drops by one each second to 0, and after the fifth second shows
        // 00:00.
        assertEquals("4,3,2,1,0,00:00", shown.toString());
    }

    @Test
    public void failedListRequestStaysAtZeroWithoutCall() throws Exception {
        // The list request fails for this path: the countdown ends at 00:00, listLoaded stays
        // false and no call starts.
        ApiConfig.URL_TAIL = "/missing";
        V_Connecting connecting = Robolectric.setupActivity(V_Connecting.class);
        awaitNetwork(connecting);
        idle(7000);
        assertEquals("00:00", connecting.timerText.getText().toString());
        assertFalse(connecting.listLoaded);
        assertNull(shadowOf(connecting).getNextStartedActivity());
    }

    @Test
    public void callingScreenControls() {
        V_Calling calling = call(ApiConfig.URL_HEAD + "/v/v1.mp4").get();
        // The preview container is 30% of the screen width in integer pixels; a 1080 px screen
        // gives 324.
        int width = calling.getResources().getDisplayMetrics().widthPixels * 3 / 10;
        assertEquals(width, calling.previewContainer.getLayoutParams().width);
        assertTrue(shadowOf(calling.camera).isPreviewing());

        // Hiding removes the preview from its container, and showing puts the same instance back.
        calling.hideVideoButton.performClick();
        assertEquals(0, calling.previewContainer.getChildCount());
        calling.showVideoButton.performClick();
        assertSame(calling.cameraPreview, calling.previewContainer.getChildAt(0));

        // Each tap swaps the microphone icon: first to mute_mic, then back to unmute_mic.
        calling.unmuteButton.performClick();
        assertEquals(R.drawable.mute_mic, shadowOf(calling.unmuteButton.getDrawable()).getCreatedFromResId());
        calling.unmuteButton.performClick();
        assertEquals(R.drawable.unmute_mic, shadowOf(calling.unmuteButton.getDrawable()).getCreatedFromResId());

        // Confirming the block dialog with reyes toasts User Blocked, finishes the screen and ends
        // the player.
        calling.videoBlockButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reyes).performClick();
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(calling.isFinishing());
        assertEquals(State.END, state(calling));
    }

    @Test
    public void speakerMutesAndRestoresSavedVolume() {
        V_Calling calling = call(ApiConfig.URL_HEAD + "/v/v1.mp4").get();
        // The current volume is saved on mute: 0.4 drops to 0 with the mute_speaker icon, and a
        // second tap restores 0.4.
        calling.player.setVolume(0.4f);
        calling.speakerButton.performClick();
        assertEquals(0f, calling.player.getVolume(), 0f);
        assertEquals(R.drawable.mute_speaker, shadowOf(calling.speakerButton.getDrawable()).getCreatedFromResId());
        calling.speakerButton.performClick();
        assertEquals(0.4f, calling.player.getVolume(), 0f);
    }

    @Test
    public void swipeSwapsCamerasOnTheSamePreview() {
        ActivityController<V_Calling> controller = call(ApiConfig.URL_HEAD + "/v/v1.mp4");
        V_Calling calling = controller.get();
        SurfaceHolder holder = calling.cameraPreview.getHolder();
        // Called by hand so that the preview's surface counts as ready; camera swaps then restart
        // the preview on it at once.
        calling.cameraPreview.surfaceCreated(holder);
        Camera front = calling.camera;
        // Each swipe releases the open camera, opens the other id and reattaches the same holder;
        // the first swipe opens id 0 and the second opens id 1.
        calling.findViewById(R.id.swipe).performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertSame(holder, shadowOf(calling.camera).getPreviewDisplay());
        assertTrue(shadowOf(calling.camera).isPreviewing());
        calling.findViewById(R.id.swipe).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        Camera beforePause = calling.camera;
        // Pausing releases the camera, and resuming opens one again on the same holder.
        controller.pause();
        assertTrue(shadowOf(beforePause).isReleased());
        controller.resume();
        assertSame(holder, shadowOf(calling.camera).getPreviewDisplay());
    }

    @Test
    public void oneCameraDeviceOpensItsOnlyCamera() {
        // With only camera 0 present, that back camera is the one opened.
        ShadowCamera.clearCameraInfo();
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        V_Calling calling = call(ApiConfig.URL_HEAD + "/v/v1.mp4").get();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(calling.camera).isPreviewing());
    }

    @Test
    public void backReleasesThePlayer() {
        ActivityController<V_Calling> controller = call(ApiConfig.URL_HEAD + "/v/v1.mp4");
        // Back followed by the usual teardown leaves the player released, in state END.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(State.END, state(controller.get()));
    }

    @Test
    public void endOfStreamStopsAndFinishes() {
        V_Calling calling = call(ApiConfig.URL_HEAD + "/v/v1.mp4").get();
        assertEquals(State.STARTED, state(calling));
        assertEquals(3, calling.player.player.state);
        // Idling for the 3000 ms duration plays the stream to its end: the player is back to IDLE
        // and the screen finishes.
        idle(3000);
        assertEquals(State.IDLE, state(calling));
        assertTrue(calling.isFinishing());
    }
}
