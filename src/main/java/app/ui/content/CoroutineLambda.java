package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavBackStackEntry;
import app.ui.common.UiHelpers;
import items.ItemList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import o.b0_2;
import screens.LoginEvent;
import screens.SectionRenderer;
import scrolling.ScrollSuspendLambda;

/**
 * The variant picks the branch in invoke(). The fields first, second and third hold different types per
 * variant, and each branch casts them to what its constructor stored.
 */
public final class CoroutineLambda implements Function2 {
    public final int variant;

    public final Object first;
    public final Object second;
    public final Object third;

    public CoroutineLambda(Function1 repo, Function1 onSuccess, Function0 onCancel, int flags) {
        this.variant = 1;
        this.first = repo;
        this.second = onSuccess;
        this.third = onCancel;
    }

    public CoroutineLambda(CoroutineScope scope, b0_2 scroll, NavBackStackEntry container) {
        this.variant = 3;
        this.second = scope;
        this.first = scroll;
        this.third = container;
    }

    /**
     * The caller supplies the variant. With 0, row is cast to LoginEvent, and with 2 to
     * NavBackStackEntry. Any value other than 0, 1 or 2 reaches the scroll branch.
     */
    public CoroutineLambda(Object row, Object header, ComposableLambda content, int flags, int variant) {
        this.variant = variant;
        this.second = row;
        this.first = header;
        this.third = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0: {
                Composer renderer = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposableLambda content = (ComposableLambda) this.third;
                SectionRenderer.EventSection((LoginEvent) second, (Function1) first, content, renderer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer renderer = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onSuccess = (Function1) this.second;
                Function0 onCancel = (Function0) this.third;
                UiHelpers.HomeScreen((Function1) first, onSuccess, onCancel, renderer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer renderer = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                NavBackStackEntry row = (NavBackStackEntry) second;
                ComposableLambda content = (ComposableLambda) this.third;
                SectionRenderer.ItemListSection(row, (ItemList) first, content, renderer, changedFlags);
                return Unit.INSTANCE;
            }
            // Here the first argument is the scroll delta as a Float, not a composer. The
            // ScrollSuspendLambda is launched in the captured scope, and Unit returns straight
            // after.
            default: {
                float dy = (Float) composer;
                NavBackStackEntry item = (NavBackStackEntry) this.third;
                b0_2 state = (b0_2) this.first;
                ScrollSuspendLambda scrollJob = new ScrollSuspendLambda(dy, state, item, null);
                BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollJob);
                return Unit.INSTANCE;
            }
        }
    }
}
