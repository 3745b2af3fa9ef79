/*
 * Supplies a no-argument function that builds a fresh mutable int state seeded from the first
 * element of the List held in subject, or from 1 when there is no first element.
 */
package app.player.ui;

import androidx.compose.runtime.SnapshotIntStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Variant 3: the initial season of the series details screen, the first of the season keys
 * (season 1 when there are none), as the int state the season selector writes.
 */
public final class KeyLambda implements Function0 {
    public final Object subject;
    public final int variant;

    public KeyLambda(Object subject, int variant) {
        this.subject = subject;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // subject must be a List whose first element is an Integer or null. An empty list and a
        // null first element both give 1.
        Integer first = (Integer) CollectionsKt.firstOrNull((List) this.subject);
        return SnapshotIntStateKt.mutableIntStateOf(first != null ? first : 1);
    }
}
