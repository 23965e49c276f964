package startup;

import com.bradalio.VVE.Activity.V_Calling;

import playback.PlaybackError;
import playback.PlaybackParams;
import playback.PlaybackPlayer;
import playback.PlaybackTimeline;

import trackselection.TrackSelectionSet;

import tracks.TrackGroupSet;

/**
 * Acts only on the end of playback. Every other player event is ignored.
 */
public class CallStateListener implements PlaybackPlayer.EventListener {

    @Override
    public void onTimelineChanged(PlaybackTimeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupSet trackGroups, TrackSelectionSet trackSelections) {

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
    public void onPlaybackParametersChanged(PlaybackParams playbackParameters) {

    }

    @Override
    public void onPlayerError(PlaybackError error) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // State 4: playback has ended.
        if (playbackState == 4) {
            // Ending stops the engine and closes the calling screen, whatever playWhenReady is.
            calling.player.b.stop();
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
