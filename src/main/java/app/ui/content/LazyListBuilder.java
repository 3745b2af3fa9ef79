/*
 * Registers the rows of a lazy list. invoke receives a LazyListScope and makes one scope.items
 * call sized to the items list, passing a key function, a content type and a composable row
 * lambda. Kind 0 builds ChannelItemsContent from every stored field, and every other kind builds
 * ItemLambda. invoke casts the fields back to concrete types, so a wrongly typed field fails only
 * when the list is composed.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.compat.Media;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 fills the channel list and kind 1 the episode list of a lazy list. The second
 * constructor fixes kind 1, with the context in extra and the list in target.
 */
public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final Object items;
    public final Object holder;
    public final Object extra;
    public final Object target;
    public final Object source;

    /**
     * The arguments come in a different order from the fields. For kind 0, invoke needs source to
     * be an AccountStore, holder a MutableState, target an XtreamApi and extra a Context.
     */
    public LazyListBuilder(Object items, Object source, Object holder, Object target, Object extra, int kind) {
        this.kind = kind;
        this.items = items;
        this.source = source;
        this.holder = holder;
        this.target = target;
        this.extra = extra;
    }

    public LazyListBuilder(List items, List source, SeriesInfo seriesInfo, Context context, ArrayList target) {
        this.kind = 1;
        this.items = items;
        this.source = source;
        this.holder = seriesInfo;
        this.extra = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) scopeArg;
                KeySelector keySelector = new KeySelector(5, (byte) 0);
                List items = (List) this.items;
                int size = items.size();
                // items is read for its size once here and is handed to ChannelItemsContent twice,
                // so the row count is fixed for this build of the list.
                scope.items(size, new KeyProvider(5, keySelector, items), new IndexAccessor(2, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ChannelItemsContent(items, (AccountStore) this.source, (MutableState) this.holder, items, (XtreamApi) this.target, (Context) this.extra)));
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) scopeArg;
                List items = (List) this.items;
                // Media.nullContentType is used as the content type for every row here, where kind
                // 0 gets it per index from IndexAccessor.
                scope.items(items.size(), new LambdaAdapter(items, 6), Media.nullContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-479756582, true, new ItemLambda(items, (List) this.source, (SeriesInfo) this.holder, (Context) this.extra, (ArrayList) this.target, 0)));
                return Unit.INSTANCE;
            }
        }
    }
}
