/*
 * Supplies the LazyColumn body for the live category list. Given the LazyListScope, it registers
 * one item per element of items, using a KeyProvider and an IndexAccessor built over the list. The
 * composable row is built by SectionContent from the list, the selected id and the pick callback.
 * Every kind value takes the same branch.
 */
package app.ui.content;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the LazyColumn of live categories over items: selectedId is the selected category id and
 * onPick the callback that picks one.
 */
public final class LiveCategoryListBuilder implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Only a reference is stored, and the size is read on each invoke, so the item count follows
     * the list's current length.
     */
    public final List items;
    public final Object selectedId;
    public final Object onPick;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                LazyListScope lazyListScope = (LazyListScope)object;
                // A null scope throws at once, before the list is read.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = this.items;
                // The count given to the scope must be the size of the same list that the item and
                // index lambdas read.
                int size = list.size();
                MappingLambda mappingLambda = new MappingLambda(6);
                KeyProvider itemsLambda = new KeyProvider(3, mappingLambda, list);
                IndexAccessor indexAccessor = new IndexAccessor(0, list);
                // selectedId is cast to String and onPick to Function1 only here. Values of other
                // types therefore fail with ClassCastException when the column is built, not when
                // the builder is created.
                SectionContent sectionContent = new SectionContent(list, (String) this.selectedId, (Function1) this.onPick, 0);
                // The same key value is used for the row content in LazyRowBuilder.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, sectionContent);
                lazyListScope.items(size, itemsLambda, indexAccessor, (Function4) content);
                return Unit.INSTANCE;
            }
        }
    }

    public LiveCategoryListBuilder(List items, Object selectedId, Object onPick, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedId = selectedId;
        this.onPick = onPick;
    }
}
