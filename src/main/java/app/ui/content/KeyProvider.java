package app.ui.content;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy item by index (LazyListScope.items(list, key) as the compiler expands it, also
 * seen as KeyLambda): the key of items[index] as keySelector gives it. variant only tells the
 * call sites apart.
 */
public final class KeyProvider implements Function1 {
    public final int variant;
    public final Function1 keySelector;
    public final List items;

    public KeyProvider(int variant, Function1 keySelector, List items) {
        this.variant = variant;
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
