package app.ui.content;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.view.AccountStore;
import collections.DefaultValues;
import core.Unit;
import functions.Action1;
import internal.BooleanRef;
import internal.IntRef;
import lambdas.ComposableLambda;
import lazy.LazyDefaults;
import lazy.LazyListScope;
import app.navigation.NavStateHolder;
import navigation.BackStackEntry;
import navigation.Destination;
import runtime.SnapshotValue;

/**
 * Kinds 0 and 1 fill a lazy list; any other kind handles one back stack entry. The second
 * constructor fixes kind 1, with the context in extra and the list in target.
 */
public final class LazyListBuilder implements Action1 {
    public final int kind;
    public final Object items;
    public final Object holder;
    public final Object extra;
    public final Object target;
    public final Object source;

    public LazyListBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.items = obj;
        this.source = obj2;
        this.holder = obj3;
        this.target = obj4;
        this.extra = obj5;
    }

    public LazyListBuilder(List list, List list2, SeriesInfo seriesInfo, Context context, ArrayList arrayList) {
        this.kind = 1;
        this.items = list;
        this.source = list2;
        this.holder = seriesInfo;
        this.extra = context;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                KeySelector keySelector = new KeySelector(5, (byte) 0);
                List list = (List) this.items;
                int size = list.size();
                // The same list supplies the item count, keys, item lookup and row content.
                scope.items(size, new KeyLambda(5, keySelector, list), new IndexAccessor(2, list), new ComposableLambda(-1091073711, new ChannelItemsContent(list, (AccountStore) this.source, (SnapshotValue) this.holder, list, (XtreamApi) this.target, (Context) this.extra), true));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope scope = (LazyListScope) obj;
                List list = (List) this.items;
                scope.items(list.size(), new LambdaAdapter(list, 6), LazyDefaults.NULL_CONTENT_TYPE, new ComposableLambda(-479756582, new ItemLambda(list, (List) this.source, (SeriesInfo) this.holder, (Context) this.extra, (ArrayList) this.target, 0), true));
                return Unit.INSTANCE;
            }
            default: {
                BackStackEntry entry = (BackStackEntry) obj;
                ((BooleanRef) this.items).element = true;
                ArrayList arrayList = (ArrayList) this.source;
                // Takes entries from the saved position through the found entry. For example, a
                // saved 2 with the entry at 4 gives subList(2, 5), three entries, and the saved
                // position becomes 5. An entry not found gives an empty list and leaves the
                // position unchanged.
                int indexOf = arrayList.indexOf(entry);
                List list;
                if (indexOf != -1) {
                    IntRef ref = (IntRef) this.holder;
                    int start = ref.element;
                    int end = indexOf + 1;
                    // subList throws if the saved position is past indexOf + 1. The result is a
                    // view backed by arrayList.
                    list = arrayList.subList(start, end);
                    ref.element = end;
                } else {
                    list = DefaultValues.EMPTY_LIST;
                }
                Destination destination = entry.destination;
                ((NavStateHolder) this.target).addEntry(destination, (Bundle) this.extra, entry, list);
                return Unit.INSTANCE;
            }
        }
    }
}
