/*
 * Fills a lazy row scope from a list of WideItem values after removing repeated keys, so each key
 * appears once. The filtered list, its size and lambdas built over that same list go to the
 * scope's n method. TrackRowContent, which also gets spacing and showAll, goes with them.
 */
package app.ui.content;

import java.util.ArrayList;
import java.util.HashSet;

public final class LazyRowBuilder implements O3.c_2 {
    public final ArrayList items;
    public final float spacing;
    public final boolean showAll;

    @Override
    public final Object a(Object object) {
        x.h_2 lazyListScope = (x.h_2)object;
        P3.j_2.e(lazyListScope, "$this$LazyRow");
        // Keep only the first item for each key.
        HashSet seenKeys = new HashSet();
        ArrayList distinctItems = new ArrayList();
        ArrayList items = this.items;
        int size = items.size();
        for (int i = 0; i < size; ++i) {
            Object item = items.get(i);
            // HashSet.add returns false for a key already seen, so the first occurrence wins and
            // order is kept: keys a, b, a give a, b with a count of 2.
            if (!seenKeys.add(((WideItem)item).key)) continue;
            distinctItems.add(item);
        }
        ArrayList uniqueItems = distinctItems;
        int uniqueCount = uniqueItems.size();
        MappingLambda mappingLambda = new MappingLambda(3);
        ItemsLambda itemsLambda = new ItemsLambda(2, mappingLambda, uniqueItems);
        ListVisitor listVisitor = new ListVisitor(2, uniqueItems);
        TrackRowContent trackRowContent = new TrackRowContent(uniqueItems, this.spacing, this.showAll);
        V.d_2 content = new V.d_2(-632812321, trackRowContent, true);
        lazyListScope.n(uniqueCount, itemsLambda, listVisitor, content);
        return C3.p_2.a;
    }

    public LazyRowBuilder(ArrayList items, float spacing, boolean showAll) {
        this.items = items;
        this.spacing = spacing;
        this.showAll = showAll;
    }
}
