package app.ui.content;

import java.util.ArrayList;
import java.util.List;

import core.Unit;
import functions.Action0;
import functions.Action1;
import internal.Intrinsics;
import lambda.ComposableLambda;
import lazy.LazyListBuilder;
import lazylist.LazyListScope;

/**
 * Builds the column as three fixed items in display order: back header, details, footer.
 */
public final class LazyListContent implements Action1 {

    public final Action0 goBack;
    public final boolean child;
    public final String content;
    public final String minState;
    public final Float minWidth;
    public final String duration;
    public final List state;
    public final String title;
    public final ArrayList error;
    public final ComposableLambda newDialog;
    public final ComposableLambda parent;

    public LazyListContent(Action0 goBack, boolean child, String content, String minState, Float minWidth,
            String duration, List state, String title, ArrayList error, ComposableLambda newDialog,
            ComposableLambda parent) {
        this.goBack = goBack;
        this.child = child;
        this.content = content;
        this.minState = minState;
        this.minWidth = minWidth;
        this.duration = duration;
        this.state = state;
        this.title = title;
        this.error = error;
        this.newDialog = newDialog;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        LazyListScope scope = (LazyListScope) $this$LazyColumn;
        // Throws if the scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Action0 goBack = this.goBack;
        SectionComposables header = new SectionComposables(goBack, 4);
        // These items have no key, so they are identified by position; reordering these calls
        // reorders the screen.
        LazyListBuilder.item(scope, null, new ComposableLambda(-334718224, header, true), 3);
        String minState = this.minState;
        List state = this.state;
        ArrayList error = this.error;
        ComposableLambda newDialog = this.newDialog;
        boolean child = this.child;
        String content = this.content;
        Float minWidth = this.minWidth;
        String duration = this.duration;
        String title = this.title;
        // Every captured value except goBack and parent goes to the details item, in the same
        // order as the fields.
        DetailSectionItem details = new DetailSectionItem(child, content, minState, minWidth, duration, state, title,
                error, newDialog);
        LazyListBuilder.item(scope, null, new ComposableLambda(-630821849, details, true), 3);
        ComposableLambda parent = this.parent;
        SectionComposables footer = new SectionComposables(parent, 5);
        LazyListBuilder.item(scope, null, new ComposableLambda(1529734696, footer, true), 3);
        return Unit.INSTANCE;
    }
}
