package com.google.android.exoplayer2;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Stand-in for ExoPlayer's Player: plays through android.media.MediaPlayer and reports its states
 * to its listeners.
 */
public class Player {

    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /**
     * This stub only ever calls onPlayerError and onPlayerStateChanged. ExoPlayer also reports
     * timeline, tracks, loading and the other events.
     */
    public interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
        void onLoadingChanged(boolean isLoading);
        void onSeekProcessed();
        void onRepeatModeChanged(int repeatMode);
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
        void onPlayerError(ExoPlaybackException error);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        void onPositionDiscontinuity(int reason);
    }

    public final MediaPlayer media = new MediaPlayer();
    public final List<EventListener> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public int state = STATE_IDLE;

    public Player() {
        media.setOnPreparedListener(mp -> {
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        media.setOnCompletionListener(mp -> setState(STATE_ENDED));
        media.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            if (playWhenReady) {
                media.start();
            } else {
                media.pause();
            }
            setState(STATE_READY);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(ExtractorMediaSource source) {
        try {
            media.setDataSource(source.factory.context, source.uri,
                    Collections.singletonMap("User-Agent", source.factory.userAgent));
            setState(STATE_BUFFERING);
            media.prepareAsync();
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    public void stop() {
        media.reset();
        setState(STATE_IDLE);
    }

    void fail(String message) {
        media.reset();
        for (EventListener listener : listeners) {
            listener.onPlayerError(new ExoPlaybackException(message));
        }
        setState(STATE_IDLE);
    }

    /**
     * Listeners are notified on every call, even when neither the state nor playWhenReady changed,
     * such as calling setPlayWhenReady(true) twice while ready. ExoPlayer reports a change only
     * when one of them differs.
     */
    void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
