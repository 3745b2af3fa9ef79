/*
 * Computes how far a point in time lies through an EPG entry, as a Float fraction of its span.
 */
package app.ui.content;

import app.catalog.EpgEntry;
import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {

    public final long progress;
    public final EpgEntry item;

    public ProgressFraction(long progress, EpgEntry item) {
        this.progress = progress;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        EpgEntry item = this.item;
        long start = item.start;
        // Start 100, end 200 and progress 150 give 50 / 100 = 0.5; a progress outside the span
        // gives a value below 0 or above 1.
        float elapsed = progress - start;
        long duration = item.end - start;
        // Duration is clamped to at least 1 to avoid dividing by zero
        return elapsed / (duration < 1L ? 1L : duration);
    }
}
