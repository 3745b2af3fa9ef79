package app.ui.content;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

import app.catalog.Episode;
import app.catalog.VodStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 whose behaviour is chosen by variant. target is cast without a check to the
 * type each variant expects, so a mismatched pair throws ClassCastException only when invoke runs.
 */
public final class LambdaAdapter implements Function1 {
    public final int variant;
    public final Object target;

    public LambdaAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 3:
                {
                    VodStream vodStream = (VodStream) arg;
                    Intrinsics.checkNotNullParameter(vodStream, "it");
                    Integer streamId = vodStream.streamId;
                    ((Function1) this.target).invoke(streamId);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Context context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    PlayerView playerView = new PlayerView(context);
                    playerView.setUseController(false);
                    // The view is built without its own controller and is bound to the ExoPlayer
                    // held in target.
                    playerView.setResizeMode(0);
                    playerView.setPlayer((ExoPlayer) this.target);
                    return playerView;
                }
            case 5:
                {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    ((MutableState) this.target).setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int index = (Integer) arg;
                    // An index outside the list throws IndexOutOfBoundsException.
                    Episode episode = (Episode) ((List) this.target).get(index);
                    // The key joins id and position, for example id 42 at index 3 gives "42#3", so
                    // repeated ids still give distinct keys.
                    return episode.id + "#" + index;
                }
        }
    }
}
