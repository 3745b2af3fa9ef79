package app.ui.content;

import app.catalog.EpgEntry;
import app.catalog.SeriesItem;
import app.catalog.VodStream;

import java.util.Comparator;

/**
 * sortKey picks both the field compared and the cast applied, so the list must hold the matching
 * type: VodStream for 0, 1 and 4, EpgEntry for 2, SeriesItem for 3. Any other type throws
 * ClassCastException.
 */
public final class ItemComparator implements Comparator {
    public final int sortKey;

    @Override
    public final int compare(Object first, Object second) {
        // Every key sorts in descending order.
        switch (this.sortKey) {
            case 0:
                return R3.a_2.A(((VodStream)second).added, ((VodStream)first).added);
            case 1:
                // A missing rating stays null and is passed on as null rather than converted.
                Double secondRating = ((VodStream)second).rating != null ? V3.m_2.T(((VodStream)second).rating) : null;
                Double firstRating = ((VodStream)first).rating != null ? V3.m_2.T(((VodStream)first).rating) : null;
                return R3.a_2.A(secondRating, firstRating);
            case 2:
                return R3.a_2.A(((EpgEntry)second).start, ((EpgEntry)first).start);
            case 3:
                return R3.a_2.A(((SeriesItem)second).lastModified, ((SeriesItem)first).lastModified);
            case 4:
                return R3.a_2.A(((VodStream)second).added, ((VodStream)first).added);
            // Keys outside 0 to 4 fall back to the same EpgEntry start ordering as key 2.
            default:
                return R3.a_2.A(((EpgEntry)second).start, ((EpgEntry)first).start);
        }
    }

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }
}
