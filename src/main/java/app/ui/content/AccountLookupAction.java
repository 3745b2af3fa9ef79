/*
 * Tests whether a movie or series is recorded in an AccountStore and returns the store's Boolean
 * answer. The type fixed at construction picks the argument class and category: 0 expects a
 * VodStream and looks up "movie" with its streamId, and any other value expects a SeriesItem and
 * looks up "series" with its seriesId.
 */
package app.ui.content;

import app.catalog.SeriesItem;
import app.catalog.VodStream;
import app.view.AccountStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLookupAction implements Function1 {

    public final int type;
    public final AccountStore store;

    public AccountLookupAction(AccountStore store, int type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object invoke(Object policy) {
        switch (type) {
            case 0:
                {
                    VodStream vodStream = (VodStream) policy;
                    // A null argument fails here, while an argument of the other class fails
                    // earlier, at the cast.
                    Intrinsics.checkNotNullParameter(vodStream, "it");
                    int streamId = vodStream.streamId;
                    return Boolean.valueOf(store.lookup("movie", streamId));
                }
            default:
                {
                    SeriesItem seriesItem = (SeriesItem) policy;
                    Intrinsics.checkNotNullParameter(seriesItem, "it");
                    int seriesId = seriesItem.seriesId;
                    return Boolean.valueOf(store.lookup("series", seriesId));
                }
        }
    }
}
