/*
 * Ties a camera's preview to this view's surface. surfaceCreated marks the surface ready and
 * starts the current camera. setCamera restarts the preview on the new camera only if the surface
 * already exists; otherwise it waits for surfaceCreated.
 */
package utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview; setCamera moves the preview to another camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public boolean surfaceReady;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        // Before the surface exists the camera is only stored, and surfaceCreated starts it later.
        // The previous camera is neither stopped nor released here.
        if (surfaceReady) {
            startPreview();
        }
    }

    public void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            // A failed display attach is only logged, and that camera is left without a preview.
            Log.d("CameraPreview", "preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; stopping the camera is left to whoever owns it.
        surfaceReady = false;
    }
}
