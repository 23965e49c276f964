package z2;

import b4.c_2;

import playback.PlaybackPlayer;

/** Stand-in for ExoPlayer's SimpleExoPlayer: b is the player, m the volume. */
public class b0_2 {

    public final PlaybackPlayer b = new PlaybackPlayer();
    public float m = 1f;

    public b0_2(g_2 renderersFactory, c_2 trackSelector, e_2 loadControl) {
    }

    public void a() {
        b.media.release();
    }

    public void E(float volume) {
        m = volume;
        b.media.setVolume(volume, volume);
    }
}
