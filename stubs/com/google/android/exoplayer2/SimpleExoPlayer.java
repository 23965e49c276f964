package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Stand-in for ExoPlayer's SimpleExoPlayer: hands each call to its Player and keeps the volume. */
public class SimpleExoPlayer {

    public final Player player = new Player();
    private float volume = 1f;

    /**
     * All three arguments are ignored here, whereas ExoPlayer uses them for rendering, track
     * selection and buffering.
     */
    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void addListener(Player.EventListener listener) {
        player.addListener(listener);
    }

    public void prepare(ExtractorMediaSource source) {
        player.prepare(source);
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.media.release();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        player.media.setVolume(volume, volume);
    }

    public float getVolume() {
        return volume;
    }
}
