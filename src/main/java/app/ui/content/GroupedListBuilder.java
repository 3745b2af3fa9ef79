/*
 * Fills a LazyColumn with sectioned EPG history. For every map entry, in the map's own iteration
 * order, it adds one header item and then one row per entry left after repeated start times are
 * dropped. HistoryRow draws the rows and receives the app, channel id, context and date format
 * that all sections share.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.EpgEntry;

import com.mideria.player.ZeusApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedListBuilder implements Function1 {
    public final Map groupedItems;
    public final ZeusApp app;
    public final int channelId;
    public final Context context;
    public final SimpleDateFormat dateFormat;

    public GroupedListBuilder(Map groupedItems, ZeusApp app, int channelId, Context context, SimpleDateFormat dateFormat) {
        this.groupedItems = groupedItems;
        this.app = app;
        this.channelId = channelId;
        this.context = context;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        for (Map.Entry entry : (Set<Map.Entry>) this.groupedItems.entrySet()) {
            String key = (String) entry.getKey();
            List<EpgEntry> list = (List) entry.getValue();
            // The header key is "d" followed by the section key, so section x gives "dx". Map keys
            // are distinct, so header keys are distinct too.
            lazyListScope.item("d" + key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-726279312, true, new SectionComposables(key, 3)));
            // Keep only the first entry for each start time.
            HashSet seenStarts = new HashSet();
            // Starts of 100, 100 and 200 keep the first 100 entry and the 200 entry, in their
            // original order. Each section gets a new HashSet, so the same start can appear again
            // in a different section.
            ArrayList distinct = new ArrayList();
            for (Object entryItem : list) {
                if (seenStarts.add(((EpgEntry) entryItem).start)) {
                    distinct.add(entryItem);
                }
            }
            // The count, the key provider, the content-type function and HistoryRow all read the
            // same distinct list, so index i means the same entry in each.
            lazyListScope.items(distinct.size(), new KeyProvider(6, new MappingLambda(8), distinct), new ListVisitor(3, distinct), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new HistoryRow(distinct, this.app, this.channelId, this.context, this.dateFormat)));
        }
        return Unit.INSTANCE;
    }
}
