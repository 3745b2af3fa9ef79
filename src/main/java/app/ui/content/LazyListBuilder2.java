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
 * Builds the LazyColumn of live categories over items: arg2 is the selected category id and arg3
 * the callback that picks one.
 */
public final class LazyListBuilder2 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final List items;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                LazyListBuilder2 lazyListBuilder2 = this;
                List list = this.items;
                // The count given to the scope must be the size of the same list that the item and
                // index lambdas read.
                int size = list.size();
                MappingLambda mappingLambda = new MappingLambda(6);
                KeyProvider itemsLambda = new KeyProvider(3, mappingLambda, list);
                IndexAccessor indexAccessor = new IndexAccessor(0, list);
                SectionContent sectionContent = new SectionContent(list, (String)lazyListBuilder2.arg2, (Function1)lazyListBuilder2.arg3, 0);
                // The same key value is used for the row content in LazyRowBuilder.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, sectionContent);
                lazyListScope.items(size, itemsLambda, indexAccessor, (Function4) content);
                return Unit.INSTANCE;
            }
        }
    }

    public LazyListBuilder2(List list, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.items = list;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
