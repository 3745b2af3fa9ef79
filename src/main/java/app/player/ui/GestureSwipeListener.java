package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mideria.player.player.PlayerActivity;

/**
 * Turns a vertical fling into moving to the next or previous playlist item.
 */
public final class GestureSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerActivity activity;

    public GestureSwipeListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // Without a start event there is nothing to measure, so the fling is not consumed.
        if (motionEvent == null) {
            return false;
        }
        float y = motionEvent2.getY() - motionEvent.getY();
        // Requires at least 120 px of vertical travel, and at least 1.5 times the horizontal
        // travel. With dy 200 and dx 150, 200 < 225, so the fling is rejected.
        if (Math.abs(y) < 120.0f || Math.abs(y) < Math.abs(motionEvent2.getX() - motionEvent.getX()) * 1.5f) {
            return false;
        }
        PlayerActivity playerActivity = this.activity;
        // An upward fling (negative dy) advances and a downward fling goes back; playItem receives
        // the raw index.
        playerActivity.playItem(y < 0.0f ? playerActivity.index + 1 : playerActivity.index - 1);
        return true;
    }
}
