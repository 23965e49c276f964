package playback;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q3.d_2;
import trackselection.TrackSelectionSet;
import tracks.TrackGroupSet;

/**
 * Stand-in for ExoPlayer's player: plays through android.media.MediaPlayer and reports the states
 * 1 idle, 2 buffering, 3 ready, 4 ended to its listeners.
 */
public class PlaybackPlayer {

    public interface EventListener {
        void onTimelineChanged(PlaybackTimeline timeline, Object manifest, int reason);
        void onTracksChanged(TrackGroupSet trackGroups, TrackSelectionSet trackSelections);
        void onLoadingChanged(boolean isLoading);
        void onSeekProcessed();
        void onRepeatModeChanged(int repeatMode);
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
        void onPlaybackParametersChanged(PlaybackParams playbackParameters);
        void onPlayerError(PlaybackError error);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        void onPositionDiscontinuity(int reason);
    }

    public final MediaPlayer media = new MediaPlayer();
    public final List<EventListener> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public int state = 1;

    public PlaybackPlayer() {
        media.setOnPreparedListener(mp -> {
            if (playWhenReady) {
                mp.start();
            }
            setState(3);
        });
        media.setOnCompletionListener(mp -> setState(4));
        media.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
    }

    public void b(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == 3) {
            if (playWhenReady) {
                media.start();
            } else {
                media.pause();
            }
            setState(3);
        }
    }

    public void m(EventListener listener) {
        listeners.add(listener);
    }

    public void o(d_2 source) {
        try {
            media.setDataSource(source.factory.context, source.uri,
                    Collections.singletonMap("User-Agent", source.factory.userAgent));
            setState(2);
            media.prepareAsync();
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    public void stop() {
        media.reset();
        setState(1);
    }

    void fail(String message) {
        media.reset();
        for (EventListener listener : listeners) {
            listener.onPlayerError(new PlaybackError(message));
        }
        setState(1);
    }

    void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
