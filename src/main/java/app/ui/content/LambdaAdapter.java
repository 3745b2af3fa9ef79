/*
 * Serves as a single-argument callback whose behaviour, and the type expected in target, both
 * depend on variant. It can scale a graphics layer from a State, forward a stream id to another
 * callback, build a PlayerView around an ExoPlayer, or write a string into a MutableState. It can
 * also form an episode key, render collection or map elements as text, report whether a Bundle
 * lacks a key, or set semantics. Because target and arg are cast per branch, a mismatched pairing
 * fails with ClassCastException when invoked.
 */
package app.ui.content;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;
import java.util.Map;

import app.catalog.Episode;
import app.catalog.VodStream;
import app.compat.Media;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LambdaAdapter implements Function1 {
    public final int variant;
    public final Object target;

    public LambdaAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any variant without its own case, such as 0 or 2, falls through to the semantics branch.
        switch (this.variant) {
            case 1:
                {
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    // The state must hold a Number; for example, a value of 1.2 enlarges the layer
                    // by 20% on both axes.
                    State state = (State) this.target;
                    // The same state value is passed to both scales.
                    graphicsLayerScope.setScaleX(((Number) state.getValue()).floatValue());
                    graphicsLayerScope.setScaleY(((Number) state.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VodStream vodStream = (VodStream) arg;
                    Intrinsics.checkNotNullParameter(vodStream, "it");
                    // The boxed id is forwarded as is, so a null streamId reaches the target
                    // callback unchanged.
                    Integer streamId = vodStream.streamId;
                    ((Function1) this.target).invoke(streamId);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Context context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    PlayerView playerView = new PlayerView(context);
                    // The controller is hidden and resize mode 0 is applied before the player is
                    // attached, and the new view is returned to the caller.
                    playerView.setUseController(false);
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
            case 6:
                {
                    // The index must lie within the list. For example, episode id 42 at index 3
                    // yields "42#3", which keeps keys distinct for distinct positions.
                    int index = (Integer) arg;
                    Episode episode = (Episode) ((List) this.target).get(index);
                    return episode.id + "#" + index;
                }
            case 7:
                // Identity comparison replaces the collection itself with a marker, so a
                // collection that contains itself does not recurse while being printed.
                return arg == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
            case 8:
                {
                    Map.Entry entry = (Map.Entry) arg;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AbstractMap map = (AbstractMap) this.target;
                    StringBuilder sb = new StringBuilder();
                    // Keys and values identical to the map are replaced by a marker for the same
                    // reason, so self-reference cannot recurse.
                    sb.append(entry.getKey() == map ? "(this Map)" : entry.getKey());
                    sb.append('=');
                    sb.append(entry.getValue() == map ? "(this Map)" : entry.getValue());
                    return sb.toString();
                }
            case 9:
                {
                    String key = (String) arg;
                    Intrinsics.checkNotNullParameter(key, "key");
                    boolean found = false;
                    // target is a Ref.ObjectRef whose element is read afresh on every call and may
                    // be null.
                    Bundle bundle = (Bundle) ((Ref.ObjectRef) this.target).element;
                    if (bundle != null && bundle.containsKey(key)) {
                        found = true;
                    }
                    // Returns true when no bundle is present or the key is absent, and false only
                    // when the bundle holds the key.
                    return Boolean.valueOf(!found);
                }
            default:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // target must be a String; it becomes the content description, and role 5 is
                    // set through Media.setRole.
                    SemanticsPropertiesKt.setContentDescription(receiver, (String) this.target);
                    Media.setRole(receiver, 5);
                    return Unit.INSTANCE;
                }
        }
    }
}
