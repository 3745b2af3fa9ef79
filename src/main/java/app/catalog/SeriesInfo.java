/*
 * Holds a series' details: name, image links, text metadata and a seasons map. Equality compares
 * all nine fields. Hashing needs name and seasons to be non-null, and treats the seven other
 * fields as optional.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SeriesInfo {

    public final String name;

    /**
     * May be null, and then it adds 0 to the hash, as do backdrop, plot, genre, cast, rating and
     * releaseDate.
     */
    public final String cover;

    public final String backdrop;

    public final String plot;

    public final String genre;

    public final String cast;

    public final String rating;

    public final String releaseDate;

    /**
     * A raw Map whose key and value types are not fixed here. Its content equality decides equals.
     */
    public final Map seasons;

    public SeriesInfo(String name, String cover, String backdrop, String plot, String genre, String cast, String rating, String releaseDate, Map seasons) {
        this.name = name;
        this.cover = cover;
        this.backdrop = backdrop;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.seasons = seasons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesInfo)) {
            return false;
        }
        SeriesInfo info = (SeriesInfo) other;
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, info.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, info.backdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, info.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, info.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, info.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, info.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, info.releaseDate)) {
            return false;
        }
        // Intrinsics.areEqual defers to Map.equals, so two different map objects with the same
        // entries compare equal.
        return Intrinsics.areEqual(this.seasons, info.seasons);
    }

    @Override
    public int hashCode() {
        // With every optional field null the result is name.hashCode()*31^8 + seasons.hashCode(),
        // with int overflow wrapping.
        int hash = this.name.hashCode() * 31;
        hash = (hash + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        hash = (hash + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        hash = (hash + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
        hash = (hash + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        hash = (hash + (this.cast == null ? 0 : this.cast.hashCode())) * 31;
        hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hash = (hash + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        // seasons is dereferenced directly, so a null map throws here even though equals accepts
        // it.
        return this.seasons.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "SeriesInfo(name=" + this.name + ", cover=" + this.cover + ", backdrop=" + this.backdrop + ", plot=" + this.plot
                + ", genre=" + this.genre + ", cast=" + this.cast + ", rating=" + this.rating + ", releaseDate="
                + this.releaseDate + ", seasons=" + this.seasons + ")";
    }
}
