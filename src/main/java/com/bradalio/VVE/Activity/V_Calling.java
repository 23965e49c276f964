/*
 * Plays a remote video in an ExoPlayer view while the device camera shows in a small preview box,
 * with call-style controls around them. onCreate builds the player from the "Random" intent extra
 * parsed as a URI. It then opens a camera, attaches it to one CameraPreview, and wires buttons for
 * camera swap, preview hide and show, the mic icon, speaker volume, block and hang-up. onPause
 * releases the camera and onResume reopens the id held in openedCameraId, so that field has to
 * track the camera last opened. The player is released on hang-up and in onDestroy.
 */
package com.bradalio.VVE.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bradalio.VVE.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

import startup.CallStateListener;

import utils.CameraPreview;

public class V_Calling extends Activity {

    public Camera camera;
    public CameraPreview cameraPreview;
    public LinearLayout previewContainer;
    public Context context;
    /**
     * Tells the swipe handler which way to switch: while it is true, the next swipe searches for a
     * back-facing camera, and while it is false, for a front-facing one.
     */
    public boolean useFrontCamera = true;
    /**
     * Id of the camera most recently opened; onResume reopens this id after onPause has released
     * the camera.
     */
    public int openedCameraId;


    public ImageView unmuteButton, blockButton, disconnectButton, speakerButton, videoBlockButton, showVideoButton, hideVideoButton, hangupButton;
    /**
     * These are boxed Booleans that are unboxed in the if tests, so setting either to null would
     * make its toggle throw NullPointerException.
     */
    public Boolean muted = false, speakerMuted = false;
    public Dialog blockDialog;

    /**
     * Player volume read just before the speaker is muted and restored on unmute; it stays 0 until
     * the first mute.
     */
    public float savedVolume;

    public SimpleExoPlayer player;
    public PlayerView playerView;
    public DefaultDataSourceFactory mediaSourceFactory;
    public BandwidthMeter bandwidthMeter;
    /**
     * Set to true once the data source factory exists and passed to setPlayWhenReady, so playback
     * begins as soon as the prepared media can play.
     */
    public boolean isReady;
    public String randomId;

    @Override
    public void onBackPressed() {

        // The default onBackPressed finishes the activity; stop() then halts playback, and the
        // later finish() repeats the request.
        super.onBackPressed();
        player.stop();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.v_calling);

        // The returned value is discarded, but getExtras() returns null when the intent carries no
        // extras, and this call then throws, so the screen must be started with at least one
        // extra, as V_Connecting does.
        getIntent().getExtras().getString("activity");

        context = this;

        randomId = getIntent().getStringExtra("Random");
        bandwidthMeter = new DefaultBandwidthMeter();
        // Stays "?" when the package lookup fails and is then placed in the user agent below.
        String versionName = "?";

        try {
            String packageName = this.getPackageName();
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // With the fallback name and an Android release string R, this reads "mediaPlayerSample/?
        // (Linux;Android R) ExoPlayerLib/2.7.0".
        String userAgent = "mediaPlayerSample" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.7.0";
            // The cast works because DefaultBandwidthMeter is also a TransferListener. Passing it
            // lets the meter observe the data source's transfers, and the same meter also feeds
            // the track selector below.
            TransferListener transferListener = (TransferListener) bandwidthMeter;
            mediaSourceFactory = new DefaultDataSourceFactory(this, userAgent, transferListener);
            isReady = true;

        playerView = findViewById(R.id.video_viewCall);
        playerView.requestFocus();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // Uses default renderers, track selection and buffering; playerView shows this player once
        // setPlayer is called.
        player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
        playerView.setPlayer(player);
        player.setPlayWhenReady(isReady);
        player.addListener(new CallStateListener(this));

        // Preparing starts loading the URI from the "Random" extra. The two nulls are the event
        // handler and the event listener, so media source load events are not delivered anywhere.
        player.prepare(new ExtractorMediaSource(Uri.parse(randomId), mediaSourceFactory, new DefaultExtractorsFactory(), null, null));

        // Camera id 1 is opened directly, or id 0 on a device with one camera, and useFrontCamera
        // starts true. The swipe handler looks cameras up by facing direction instead of by id.
        openedCameraId = Camera.getNumberOfCameras() > 1 ? 1 : 0;
        // If the camera is busy or absent, Camera.open throws a RuntimeException and onCreate
        // stops here.
        camera = Camera.open(openedCameraId);
        // The preview is rotated 90 degrees for portrait display; every later open in this class
        // sets the same value.
        camera.setDisplayOrientation(90);

        previewContainer = findViewById(R.id.cPreview);
        ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();

        // Calculate width and height based on 0.3 times the screen width
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (screenWidth * 0.3);
        // The height is 1.5 times the width, and integer division comes first. A 1080 px screen
        // gives width 324 and height 162 * 3 = 486. A width of 325 also gives 486, because 325 / 2
        // is 162.
        layoutParams.height = layoutParams.width / 2 * 3;
        previewContainer.setLayoutParams(layoutParams);


        // The preview view is created once and kept. Later camera swaps and resumes give it a new
        // Camera through setCamera instead of replacing the view.
        cameraPreview = new CameraPreview(this.context, camera);
        previewContainer.addView(cameraPreview);


       ImageView imageView = findViewById(R.id.swipe);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The camera count is checked again at tap time; with a single camera the tap does
                // nothing.
                if (Camera.getNumberOfCameras() > 1) {
                    // Release the current Camera instance
                    if (camera != null) {
                        // Preview and callback are stopped before release, and the field is nulled
                        // so that onPause skips a second release and onResume knows to reopen.
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        camera.release();
                        camera = null;
                    }

                    // Switch to the desired camera
                    if (useFrontCamera) {
                        // Scans ids in order and takes the first back-facing camera;
                        // useFrontCamera flips only when one is found.
                        int cameraId = -1;
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                cameraId = i;
                                useFrontCamera = false;
                                break;
                            }
                        }

                        // The old camera has already been released, so camera stays null here
                        // until onResume reopens it.
                        if (cameraId < 0) {
                            // No back-facing camera found
                            return;
                        }

                        camera = Camera.open(cameraId);
                        // Recording the id means a pause and resume reopens this camera rather
                        // than the one opened in onCreate.
                        openedCameraId = cameraId;
                        camera.setDisplayOrientation(90);
                    } else {
                        // Same search as the branch above, but for the first front-facing camera;
                        // on success useFrontCamera returns to true.
                        int cameraId = -1;
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                cameraId = i;
                                useFrontCamera = true;
                                break;
                            }
                        }

                        if (cameraId < 0) {
                            // No front-facing camera found
                            return;
                        }

                        camera = Camera.open(cameraId);
                        openedCameraId = cameraId;
                        camera.setDisplayOrientation(90);
                    }

                    // Reached only after one of the two branches has found and opened a camera;
                    // the preview view is kept and only its camera changes.
                    cameraPreview.setCamera(camera);
                }
            }
        });

        // Preview is started here for the camera opened at the top of onCreate.
        camera.startPreview();

        unmuteButton = findViewById(R.id.unmuteCall);
        blockButton = findViewById(R.id.blockCall);
        hideVideoButton = findViewById(R.id.visibleCall);
        showVideoButton = findViewById(R.id.unvisibleCall);
        disconnectButton = findViewById(R.id.disconectCall);
        speakerButton = findViewById(R.id.speakerCall);
        videoBlockButton = findViewById(R.id.Videobock);
        // hangupButton and disconnectButton look up the same view id, so both fields hold one
        // ImageView. The listener set on disconnectButton below is what performClick triggers from
        // the block dialog.
        hangupButton = findViewById(R.id.disconectCall);

        // Each tap builds a new Dialog in the Transparent style. Confirming dismisses it, shows a
        // "User Blocked" toast and simulates a hang-up tap, which stops the player and finishes
        // the screen.
        videoBlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockDialog = new Dialog(V_Calling.this, R.style.Transparent);
                blockDialog.setContentView(R.layout.v_dialog_block);

                blockDialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reno view only dismisses the dialog and leaves the call running.
                        blockDialog.dismiss();
                    }
                });
                blockDialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        blockDialog.dismiss();

                        Toast.makeText(V_Calling.this, "User Blocked", Toast.LENGTH_SHORT).show();
                        hangupButton.performClick();
                    }
                });

                blockDialog.show();
            }
        });

        hideVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the camera preview
                previewContainer.removeView(cameraPreview);

                // Swapping the two buttons' visibility keeps only one of hide and show available
                // at a time, which pairs each removeView with a later addView.
                showVideoButton.setVisibility(View.VISIBLE);
                hideVideoButton.setVisibility(View.GONE);
            }
        });

        showVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the camera preview
                previewContainer.addView(cameraPreview);

                hideVideoButton.setVisibility(View.VISIBLE);
                showVideoButton.setVisibility(View.GONE);
            }
        });

        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and the mic icon change here; the player volume is left as it is.
                if (muted) {
                    muted = false;
                    unmuteButton.setImageResource(R.drawable.unmute_mic);
                } else {
                    muted = true;
                    unmuteButton.setImageResource(R.drawable.mute_mic);
                }
            }
        });



        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the player exists it is stopped, released and the activity finished;
                // finish() is then called in either case.
                if (player != null) {
                    player.stop();
                    player.release();
                    finish();
                }
                finish();
            }
        });


        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmuting restores the volume read at the last mute rather than a fixed level.
                // For example, 1.0 becomes 0 on mute and 1.0 again on unmute.
                if (speakerMuted) {
                    speakerMuted = false;
                    player.setVolume(savedVolume);
                    speakerButton.setImageResource(R.drawable.unmute_speaker);
                } else {
                    savedVolume = player.getVolume(); // Save the current volume before muting
                    speakerMuted = true;
                    player.setVolume(0); // Mute the audio
                    speakerButton.setImageResource(R.drawable.mute_speaker);
                }
            }
        });


    }


    @Override
    public void onPause() {
        // The camera is released on every pause and the field is nulled, which is the signal
        // onResume uses to reopen it.
        super.onPause();

        // Release the camera when the activity is paused
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String cameraState;
        if (camera == null) {
            // This reopens the camera that was active before the pause and rebinds it to the
            // existing preview. The log records whether a reopen was needed.
            camera = Camera.open(openedCameraId);
            camera.setDisplayOrientation(90);


            cameraPreview.setCamera(camera);

            cameraState = "null";
        } else {
            cameraState = "no null";
        }
        // Logs "null" under the tag "nu" after a reopen. It logs "no null" when the camera was
        // still held, as on the first resume right after onCreate.
        Log.d("nu", cameraState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the player is released here; the camera has already been released by onPause, which
        // runs before onDestroy.
        player.release();
    }

}
