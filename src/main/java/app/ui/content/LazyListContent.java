/*
 * Fills a LazyColumn scope with three items in a fixed order: a header built from the back action,
 * a detail section built from most of the captured fields, and a footer built from the parent
 * lambda. Each item wraps its content in a composable lambda with its own fixed key, and every
 * item is added without a key or content type. Items appear in the order they are added, so
 * reordering the scope.item calls reorders the screen.
 */
package app.ui.content;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {

    public final Function0 goBack;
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

    public LazyListContent(Function0 goBack, boolean child, String content, String minState, Float minWidth,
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
        // The receiver must be the LazyListScope that LazyColumn supplies; a null one fails here
        // before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Function0 goBack = this.goBack;
        // Variant 4 of SectionComposables renders the header from goBack, and the footer below
        // uses variant 5 with the parent lambda.
        SectionComposables header = new SectionComposables(goBack, 4);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-334718224, true, header));
        String minState = this.minState;
        List state = this.state;
        ArrayList error = this.error;
        ComposableLambda newDialog = this.newDialog;
        boolean child = this.child;
        String content = this.content;
        Float minWidth = this.minWidth;
        String duration = this.duration;
        String title = this.title;
        // Every field except goBack and parent goes to the detail item, in the same relative order
        // as this class's constructor.
        DetailSectionItem details = new DetailSectionItem(child, content, minState, minWidth, duration, state, title,
                error, newDialog);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-630821849, true, details));
        ComposableLambda parent = this.parent;
        SectionComposables footer = new SectionComposables(parent, 5);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1529734696, true, footer));
        return Unit.INSTANCE;
    }
}
