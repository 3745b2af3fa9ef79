package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.catalog.LiveStream;

import components.NavigationHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments to call NavigationHost.channelRow again with the same values, in the order that call
 * expects.
 */
public final class ToggleLambda implements Function2 {
    public final LiveStream item;
    public final int index;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;

    /**
     * Casts the first argument to Composer and composes one channel row with the captured item,
     * index, enabled, selected and onClick. The second argument is not read.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags are always updateChangedFlags(1), so no value captured by the constructor
        // affects them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LiveStream liveStream = this.item;
        int index = this.index;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        NavigationHost.channelRow(liveStream, index, enabled, selected, onClick, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored unchanged and is read back only by invoke.
     */
    public ToggleLambda(LiveStream liveStream, int index, boolean enabled, boolean selected, Function0 onClick, int changed) {
        this.item = liveStream;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }
}
