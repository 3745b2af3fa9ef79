/*
 * Renders the details screen by handing every captured field to SectionRenderer.DetailsScreen,
 * together with the composer and fixed changed flags. The call keeps the constructor's field
 * order, and the composer and flags come just before watchingIndex, which the callee takes last.
 */
package app.ui.content;

import java.util.ArrayList;
import java.util.List;

import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import lambda.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.SectionRenderer;

public final class TextListContent implements ArgTransform {

    public final String title;
    public final String about;
    public final String watchedList;
    public final ArrayList values;
    public final String watching;
    public final String watchNext;
    public final List errors;
    public final Action0 onRetry;
    public final ComposableLambda preview;
    public final Float watchNow;
    public final ComposableLambda options;
    public final int watchingIndex;

    public TextListContent(String title, String about, String watchedList, ArrayList values, String watching,
            String watchNext, List errors, Action0 onRetry, ComposableLambda preview, Float watchNow,
            ComposableLambda options, int flags, int watchingIndex) {
        this.title = title;
        this.about = about;
        this.watchedList = watchedList;
        this.values = values;
        this.watching = watching;
        this.watchNext = watchNext;
        this.errors = errors;
        this.onRetry = onRetry;
        this.preview = preview;
        this.watchNow = watchNow;
        this.options = options;
        this.watchingIndex = watchingIndex;
    }

    @Override
    public final Object invoke(Object p1, Object icon) {
        Composer composer = (Composer) p1;
        ((Integer) icon).getClass();
        // The changed flags are built from one fixed constant rather than a stored value, so every
        // invocation passes the same flags. The second argument is only cast and null-checked
        // above.
        int changed = ComposeUtils.updateChangedFlags(100663297);
        String title = this.title;
        ArrayList values = this.values;
        List errors = this.errors;
        ComposableLambda preview = this.preview;
        ComposableLambda options = this.options;
        int watchingIndex = this.watchingIndex;
        SectionRenderer.DetailsScreen(title, about, watchedList, values, watching, this.watchNext, errors, onRetry,
                preview, watchNow, options, composer, changed, watchingIndex);
        return Unit.INSTANCE;
    }
}
