/*
 * Supplies the shared preferences file that stores PlayerActivity's playback positions.
 */
package playback;

import android.content.SharedPreferences;

import com.mideria.player.player.PlayerActivity;

import kotlin.jvm.functions.Function0;

/** Lazily opens the resume positions of PlayerActivity (kind 0): stream URL to position in ms. */
public final class PlayerSupplier implements Function0<SharedPreferences> {

    public final PlayerActivity activity;
    public final int kind;

    public PlayerSupplier(PlayerActivity playerActivity, int kind) {
        this.activity = playerActivity;
        this.kind = kind;
    }

    @Override
    public final SharedPreferences invoke() {
        // kind is not consulted here. Mode 0 is Context.MODE_PRIVATE, and Android returns the same
        // instance for the same name on later calls.
        return this.activity.getSharedPreferences("positions", 0);
    }
}
