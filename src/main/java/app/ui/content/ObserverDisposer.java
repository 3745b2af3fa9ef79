package app.ui.content;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * What the preview player's DisposableEffect (MultiActionLambda case 1) leaves behind: on dispose
 * the lifecycle observer is taken off the lifecycle again. The player itself is released
 * elsewhere (PlayerDisposeCoroutine).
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
    }
}
