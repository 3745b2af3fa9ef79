/*
 * Turns a mostly vertical fling on the player screen into a playlist step. An upward swipe plays
 * the next item and a downward swipe plays the previous one, by calling back into the activity.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mideria.player.player.PlayerActivity;

public final class GestureSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerActivity activity;

    public GestureSwipeListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (e1 == null) {
            return false;
        }
        float dy = e2.getY() - e1.getY();
        // A fling counts only if it moves at least 120 px vertically and at least 1.5 times its
        // horizontal distance. For example, dy = -200 and dx = 100 gives 200 >= 150, so the fling
        // is taken.
        if (Math.abs(dy) < 120.0f || Math.abs(dy) < Math.abs(e2.getX() - e1.getX()) * 1.5f) {
            return false;
        }
        PlayerActivity playerActivity = this.activity;
        // Negative dy means upward motion, which advances the playlist. No bounds check is made
        // here.
        playerActivity.playItem(dy < 0.0f ? playerActivity.index + 1 : playerActivity.index - 1);
        return true;
    }
}
