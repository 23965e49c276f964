/*
 * Watches an ExoPlayer player and closes the calling screen once playback reaches its end. Every
 * other player callback has an empty body, so timeline, track, loading, seek, repeat, shuffle,
 * parameter and error events change nothing.
 */
package startup;

import com.bradalio.VVE.Activity.V_Calling;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class CallStateListener implements Player.EventListener {

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }
    @Override
    public void onSeekProcessed() {
    }
    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Player errors are not handled here, so a failed playback does not close the screen.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_ENDED acts; buffering, ready and idle states, and the playWhenReady flag, are
        // ignored.
        if (playbackState == Player.STATE_ENDED) {
            // The player is stopped before finish() so that playback ends before the activity
            // closes.
            calling.player.stop();
            calling.finish();
        }
    }
    @Override
    public void onPositionDiscontinuity(int reason) {

    }


    public CallStateListener(V_Calling calling) {
        this.calling = calling;
    }

    public final V_Calling calling;
}
