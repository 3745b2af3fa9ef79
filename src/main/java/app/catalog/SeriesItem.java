/*
 * Holds one series entry of a list: a numeric id, name, optional cover, category, optional rating
 * and plot, and a last-modified value. Equality compares all seven fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesItem {

    /**
     * Compared with == in equals, and used unhashed as the first term of hashCode.
     */
    public final int seriesId;

    public final String name;

    public final String cover;

    public final String categoryId;

    public final String rating;

    public final String plot;

    /**
     * Compared with == and folded into an int for hashing.
     */
    public final long lastModified;

    public SeriesItem(int seriesId, String name, String cover, String categoryId, String rating, String plot, long lastModified) {
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.categoryId = categoryId;
        this.rating = rating;
        this.plot = plot;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesItem)) {
            return false;
        }
        SeriesItem seriesItem = (SeriesItem) other;
        if (this.seriesId != seriesItem.seriesId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, seriesItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, seriesItem.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, seriesItem.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, seriesItem.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, seriesItem.plot)) {
            return false;
        }
        // Primitive comparison, so no boxing or null check is involved.
        return this.lastModified == seriesItem.lastModified;
    }

    @Override
    public int hashCode() {
        // name and categoryId are dereferenced directly, so they must be non-null. cover, rating
        // and plot may be null and then add 0.
        int hash = (this.seriesId * 31 + this.name.hashCode()) * 31;
        String cover = this.cover;
        int hashToCategory = ((hash + (cover == null ? 0 : cover.hashCode())) * 31 + this.categoryId.hashCode()) * 31;
        String rating = this.rating;
        int hashToRating = (hashToCategory + (rating == null ? 0 : rating.hashCode())) * 31;
        String plot = this.plot;
        int hashToPlot = (hashToRating + (plot != null ? plot.hashCode() : 0)) * 31;
        long modified = this.lastModified;
        // Folds the long the way Long.hashCode does: 5 gives 5, and 2^32 gives (2^32 ^ 1) cast to
        // int, which is 1.
        return hashToPlot + (int) (modified ^ modified >>> 32);
    }

    @Override
    public String toString() {
        return "SeriesItem(seriesId=" + this.seriesId + ", name=" + this.name + ", cover=" + this.cover + ", categoryId=" + this.categoryId
                + ", rating=" + this.rating + ", plot=" + this.plot + ", lastModified=" + this.lastModified + ")";
    }
}
