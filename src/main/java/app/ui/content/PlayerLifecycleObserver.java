/*
 * Reacts to lifecycle events for a preview player by stopping it on pause and preparing it again
 * on resume. The outer switch on state has only a default branch, so every state value takes the
 * same path and casts player to ExoPlayer, which throws if player holds anything else. Events are
 * told apart by enum ordinal: 3 is ON_PAUSE and 2 is ON_RESUME. Every other event, such as ON_STOP
 * or ON_DESTROY, falls into the empty default and changes nothing.
 */
package app.ui.content;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * state 0: player holds the preview's ExoPlayer, stopped on pause and prepared again on resume.
 */
public final class PlayerLifecycleObserver implements LifecycleEventObserver {

    public final int state;
    public final Object player;

    public PlayerLifecycleObserver(Object player, int state) {
        this.state = state;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (state) {
            default:
                {
                    int ordinal = event.ordinal();
                    ExoPlayer exoPlayer = (ExoPlayer) this.player;
                    switch (ordinal) {
                        // ON_PAUSE stops the player.
                        case 3:
                            {
                                // stop keeps the media items in place, which is why the timeline
                                // still has windows when resume checks it.
                                exoPlayer.stop();
                                break;
                            }
                        case 2:
                            // ON_RESUME: prepare is called only when the timeline has at least one
                            // window, so a player with nothing loaded stays idle.
                            if (exoPlayer.getCurrentTimeline().getWindowCount() > 0) {
                                exoPlayer.prepare();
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
