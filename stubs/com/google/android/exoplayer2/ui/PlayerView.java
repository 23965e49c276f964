package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** Stand-in for ExoPlayer's PlayerView: a surface showing the player's video. */
public class PlayerView extends SurfaceView {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only passes the surface to the player once it is created; ExoPlayer's view also adds
     * controls.
     */
    public void setPlayer(final SimpleExoPlayer player) {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.player.media.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }
}
