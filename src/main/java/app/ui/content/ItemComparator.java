/*
 * Orders catalogue items newest or highest first: sortKey picks the field, and every case compares
 * second against first to reverse the natural order. Keys 0 and 4 read VodStream.added, 1 reads
 * the rating, 3 reads SeriesItem.lastModified, and 2 or any other value reads EpgEntry.start. The
 * list must hold the type its key expects, or the cast throws.
 */
package app.ui.content;

import app.catalog.EpgEntry;
import app.catalog.SeriesItem;
import app.catalog.VodStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class ItemComparator implements Comparator {
    public final int sortKey;

    @Override
    public final int compare(Object first, Object second) {
        // Every key sorts in descending order.
        switch (this.sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((VodStream)second).added, ((VodStream)first).added);
            case 1:
                // Ratings are parsed as doubles, and a missing or unparseable rating becomes null.
                // compareValues puts null below any number, so it sorts last: "8", "7.5", "abc".
                Double secondRating = ((VodStream)second).rating != null ? StringsKt.toDoubleOrNull(((VodStream)second).rating) : null;
                Double firstRating = ((VodStream)first).rating != null ? StringsKt.toDoubleOrNull(((VodStream)first).rating) : null;
                return ComparisonsKt.compareValues(secondRating, firstRating);
            case 2:
                return ComparisonsKt.compareValues(((EpgEntry)second).start, ((EpgEntry)first).start);
            case 3:
                return ComparisonsKt.compareValues(((SeriesItem)second).lastModified, ((SeriesItem)first).lastModified);
            case 4:
                return ComparisonsKt.compareValues(((VodStream)second).added, ((VodStream)first).added);
            default:
                return ComparisonsKt.compareValues(((EpgEntry)second).start, ((EpgEntry)first).start);
        }
    }

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }
}
