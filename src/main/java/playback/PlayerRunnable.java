/*
 * One Runnable type for the activity's posted tasks. It reads and writes the activity's overlay,
 * digit buffer and items directly, and kind selects the task.
 */
package playback;

import android.view.View;

import com.mideria.player.player.PlayerActivity;

import kotlin.text.StringsKt;

/**
 * Delayed tasks of PlayerActivity: kind 0 hides the overlay, kind 1 commits the typed channel
 * number.
 */
public final class PlayerRunnable implements Runnable {

    public final PlayerActivity activity;
    public final int kind;

    public PlayerRunnable(PlayerActivity playerActivity, int kind) {
        this.activity = playerActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerActivity playerActivity = this.activity;
        // Any kind other than 0 takes the channel-number path.
        if (this.kind == 0) {
            playerActivity.overlay.setVisibility(View.GONE);
            return;
        }
        // toIntOrNull returns null for an empty buffer or for a number too large for an Int, so
        // neither switches channel.
        Integer number = StringsKt.toIntOrNull(playerActivity.digitBuffer);
        // The buffer is cleared before the range check, so a rejected number is forgotten too.
        // With 10 items, "12" is dropped and "3" plays index 2.
        playerActivity.digitBuffer = "";
        // Channel numbers are 1-based as the overlay shows them; a number outside the list is
        // dropped.
        if (number != null && number >= 1 && number <= playerActivity.items.size()) {
            playerActivity.playItem(number - 1);
        }
    }
}
