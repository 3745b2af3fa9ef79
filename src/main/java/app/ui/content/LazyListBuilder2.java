package app.ui.content;

import java.util.List;

/**
 * Kind 0 builds a LazyColumn over items. Any other kind treats items as an X.r_2, arg2 as a back
 * stack entry and arg3 as a session.
 */
public final class LazyListBuilder2 implements O3.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final List items;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object a(Object object) {
        switch (this.kind) {
            case 0: {
                x.h_2 lazyListScope = (x.h_2)object;
                P3.j_2.e(lazyListScope, "$this$LazyColumn");
                LazyListBuilder2 lazyListBuilder2 = this;
                List list = this.items;
                // The count given to the scope must be the size of the same list that the item and
                // index lambdas read.
                int size = list.size();
                MappingLambda mappingLambda = new MappingLambda(6);
                ItemsLambda itemsLambda = new ItemsLambda(3, mappingLambda, list);
                IndexAccessor indexAccessor = new IndexAccessor(0, list);
                SectionContent sectionContent = new SectionContent(list, (String)lazyListBuilder2.arg2, (O3.c_2)lazyListBuilder2.arg3, 0);
                // The same key value is used for the row content in LazyRowBuilder.
                V.d_2 content = new V.d_2(-632812321, sectionContent, true);
                lazyListScope.n(size, itemsLambda, indexAccessor, content);
                return C3.p_2.a;
            }
        }
        N.F_2 scope = (N.F_2)object;
        J2.j_2 backStackEntry = (J2.j_2)this.arg2;
        ((X.r_2)this.items).add(backStackEntry);
        K2.p_2 session = (K2.p_2)this.arg3;
        return new SessionEntry(session, backStackEntry, (X.r_2)this.items, 1);
    }

    public LazyListBuilder2(List list, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.items = list;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
