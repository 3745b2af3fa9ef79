/*
 * An immutable set of details for one movie, all stored as strings: name, poster, backdrop, plot,
 * genre, cast, director, release date, duration, rating, trailer and file extension. Only
 * extension is required to be non-null at construction. equals, hashCode and toString handle a
 * null in each of the other eleven fields, and all three cover all twelve fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class MovieInfo
{

    public MovieInfo(
        final String name,
        final String poster,
        final String backdrop,
        final String plot,
        final String genre,
        final String cast,
        final String director,
        final String releaseDate,
        final String duration,
        final String rating,
        final String trailer,
        final String extension)
    {
        super();

        // extension is the one field whose null check throws at once. That matches hashCode, which
        // calls extension.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(extension, "extension");

        this.name = name;
        this.poster = poster;
        this.backdrop = backdrop;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.rating = rating;
        this.trailer = trailer;
        this.extension = extension;
    }

    public final String name;

    public final String poster;
    public final String backdrop;
    public final String plot;
    public final String genre;
    public final String cast;
    public final String director;
    public final String releaseDate;
    public final String duration;
    public final String rating;
    public final String trailer;
    public final String extension;

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof MovieInfo))
            return false;

        final MovieInfo o = (MovieInfo)other;

        // Fields are compared in declaration order with areEqual, which treats two nulls as equal.
        // So a MovieInfo with only extension set equals another with only the same extension.
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;
        if (!Intrinsics.areEqual(this.poster, o.poster))
            return false;
        if (!Intrinsics.areEqual(this.backdrop, o.backdrop))
            return false;
        if (!Intrinsics.areEqual(this.plot, o.plot))
            return false;
        if (!Intrinsics.areEqual(this.genre, o.genre))
            return false;
        if (!Intrinsics.areEqual(this.cast, o.cast))
            return false;
        if (!Intrinsics.areEqual(this.director, o.director))
            return false;
        if (!Intrinsics.areEqual(this.releaseDate, o.releaseDate))
            return false;
        if (!Intrinsics.areEqual(this.duration, o.duration))
            return false;
        if (!Intrinsics.areEqual(this.rating, o.rating))
            return false;
        if (!Intrinsics.areEqual(this.trailer, o.trailer))
            return false;
        if (!Intrinsics.areEqual(this.extension, o.extension))
            return false;

        return true;
    }

    public final int hashCode()
    {
        int result = 0;

        // name and the optional fields after it count as 0 when null.
        result = name != null ? name.hashCode() : 0;

        // For example, name "A" (65) with a null poster gives 65 * 31 + 0 = 2015 at this step.
        // Each later field multiplies the running total by 31 before adding its own hash.
        result = (result * 31) + (poster != null ? poster.hashCode() : 0);
        result = (result * 31) + (backdrop != null ? backdrop.hashCode() : 0);
        result = (result * 31) + (plot != null ? plot.hashCode() : 0);
        result = (result * 31) + (genre != null ? genre.hashCode() : 0);
        result = (result * 31) + (cast != null ? cast.hashCode() : 0);
        result = (result * 31) + (director != null ? director.hashCode() : 0);
        result = (result * 31) + (releaseDate != null ? releaseDate.hashCode() : 0);
        result = (result * 31) + (duration != null ? duration.hashCode() : 0);
        result = (result * 31) + (rating != null ? rating.hashCode() : 0);
        result = (result * 31) + (trailer != null ? trailer.hashCode() : 0);
        // extension is folded last with no null guard and relies on the constructor check. The int
        // arithmetic wraps on overflow, which changes only the hash value.
        return (result * 31) + extension.hashCode();

    }

    public final String toString()
    {
        // A null field appears as the text "null", because StringBuilder.append of a null String
        // appends those four characters.
        return new StringBuilder("MovieInfo(name=").append(name).append(", poster=").append(poster)
            .append(", backdrop=").append(backdrop).append(", plot=").append(plot).append(", genre=").append(genre)
            .append(", cast=").append(cast).append(", director=").append(director).append(", releaseDate=").append(releaseDate)
            .append(", duration=").append(duration).append(", rating=").append(rating).append(", trailer=").append(trailer)
            .append(", extension=").append(extension).append(")").toString();
    }

}
