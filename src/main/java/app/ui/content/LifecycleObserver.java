package app.ui.content;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import app.navigation.NavEntryController;
import app.navigation.NavStateHolder;
import collections.CollectionsKt;
import cue.CueGroup;
import immutable.RegularImmutableList;
import naventry.BackStackEntry;
import player.BasePlayer;
import playerimpl.ExoPlayerImpl;
import tracking.ForegroundTracker;

/**
 * state selects what lifecycle holds: 0 an ExoPlayer, 1 a NavEntryController, and anything else a
 * ForegroundTracker.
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
            case 0:
                {
                    int ordinal = event.ordinal();
                    ExoPlayer mPlayer = (ExoPlayer) lifecycle;
                    switch (ordinal) {
                        // This event stops the player and replaces the current cues with an empty
                        // group.
                        case 3:
                            {
                                ExoPlayerImpl player = (ExoPlayerImpl) mPlayer;
                                player.verifyApplicationThread();
                                player.stopInternal(null);
                                Object emptyCues = CueGroup.EMPTY_TIME_ZERO;
                                RegularImmutableList empty = RegularImmutableList.EMPTY;
                                long positionUs = player.playbackInfo.positionUs;
                                player.currentCueGroup = new CueGroup(empty);
                                break;
                            }
                        case 2:
                            // prepare is called only when the timeline has at least one window, so
                            // a player with nothing loaded stays idle.
                            if (((ExoPlayerImpl) (BasePlayer) mPlayer).getCurrentTimeline().getWindowCount() > 0) {
                                ((ExoPlayerImpl) mPlayer).prepare();
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                {
                    Lifecycle.State targetState = event.getTargetState();
                    NavEntryController controller = (NavEntryController) lifecycle;
                    controller.hostLifecycleState = targetState;
                    // The host state is recorded even without a graph; entries are updated only
                    // once a graph is set.
                    if (controller.graph != null) {
                        // Iterates a copy of the back queue, so changes to the queue during
                        // updateState do not disturb this loop.
                        ArrayList entries = CollectionsKt.toMutableList(controller.backQueue);
                        int size = entries.size();
                        int i = 0;
                        while (i < size) {
                            Object item = entries.get(i);
                            i++;
                            BackStackEntry entry = (BackStackEntry) item;
                            entry.getClass();
                            NavStateHolder stateHolder = entry.stateHolder;
                            stateHolder.getClass();
                            stateHolder.hostLifecycleState = event.getTargetState();
                            stateHolder.updateState();
                        }
                    }
                    return;
                }
            default:
                {
                    Lifecycle.Event onStart = Lifecycle.Event.ON_START;
                    ForegroundTracker tracker = (ForegroundTracker) lifecycle;
                    // Only ON_START and ON_STOP change the flag; other events leave it as it is.
                    if (event == onStart) {
                        tracker.started = true;
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        tracker.started = false;
                    }
                    return;
                }
        }
    }
}
