/*
 * Cleanup handed back from a DisposableEffect. The order in dispose matters: the observer is
 * detached before the player is released, so no later pause or resume event can call stop or
 * prepare on a player that has already been released.
 */
package app.ui.content;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * What the live preview's DisposableEffect leaves behind: when the preview leaves the screen, the
 * lifecycle observer is removed and the player released.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;
    public final ExoPlayer player;
    public final int variant;

    public ObserverDisposer(Lifecycle lifecycle, LifecycleObserver observer, ExoPlayer player, int variant) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.player = player;
        this.variant = variant;
    }

    @Override
    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
        this.player.release();
    }
}
