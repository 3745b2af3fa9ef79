package app.ui.content;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * state 0: lifecycle holds the preview's ExoPlayer, stopped on pause and prepared again on resume.
 */
public final class LifecycleObserver implements LifecycleEventObserver {

    public final int state;
    public final Object lifecycle;

    public LifecycleObserver(Object lifecycle, int state) {
        this.state = state;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (state) {
            default:
                {
                    int ordinal = event.ordinal();
                    ExoPlayer mPlayer = (ExoPlayer) lifecycle;
                    switch (ordinal) {
                        // ON_PAUSE stops the player.
                        case 3:
                            {
                                mPlayer.stop();
                                break;
                            }
                        case 2:
                            // ON_RESUME: prepare is called only when the timeline has at least one
                            // window, so a player with nothing loaded stays idle.
                            if (mPlayer.getCurrentTimeline().getWindowCount() > 0) {
                                mPlayer.prepare();
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
