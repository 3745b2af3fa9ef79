/*
 * Wraps the real player so the standard controls gain channel switching. Both command queries
 * report next and previous as available, and the two seek calls hand the move to the activity
 * instead of the wrapped player's own playlist.
 */
package playback;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

import com.mideria.player.player.PlayerActivity;

/**
 * The player as the live controls see it: only the current channel is loaded, so next and
 * previous are always offered and switch channels through PlayerActivity.playItem.
 */
public final class LivePlayer extends ForwardingPlayer {

    public final PlayerActivity activity;

    public LivePlayer(PlayerActivity playerActivity, Player player) {
        super(player);
        this.activity = playerActivity;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return command == COMMAND_SEEK_TO_NEXT || command == COMMAND_SEEK_TO_PREVIOUS || super.isCommandAvailable(command);
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        // The wrapped player's commands are copied and extended. A UI that asks for the whole set
        // therefore sees next and previous too, matching isCommandAvailable.
        return super.getAvailableCommands().buildUpon().addAll(COMMAND_SEEK_TO_NEXT, COMMAND_SEEK_TO_PREVIOUS).build();
    }

    @Override
    public final void seekToNext() {
        // super is not called. The move goes by the activity's current index: index 3 asks for
        // item 4. playItem alone decides what happens past either end of the list.
        this.activity.playItem(this.activity.index + 1);
    }

    @Override
    public final void seekToPrevious() {
        this.activity.playItem(this.activity.index - 1);
    }
}
