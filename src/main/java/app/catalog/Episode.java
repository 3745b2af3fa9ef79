/*
 * An immutable episode record of id, episode number, title, file extension, and optional plot,
 * image and duration. equals and toString cover all seven fields, and SortComparator with any
 * non-zero key orders episodes by episodeNum.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Episode
{

    public final String id;

    public final int episodeNum;

    public final String title;
    public final String extension;
    public final String plot;
    public final String image;
    public final String duration;

    public Episode(
        final String id,
        final int episodeNum,
        final String title,
        final String extension,
        final String plot,
        final String image,
        final String duration)
    {
        super();

        this.id = id;

        this.episodeNum = episodeNum;

        this.title = title;
        this.extension = extension;
        this.plot = plot;
        this.image = image;
        this.duration = duration;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Episode))
            return false;

        final Episode o = (Episode)other;

        if (!Intrinsics.areEqual(this.id, o.id))
            return false;
        if (this.episodeNum != o.episodeNum)
            return false;
        if (!Intrinsics.areEqual(this.title, o.title))
            return false;
        if (!Intrinsics.areEqual(this.extension, o.extension))
            return false;
        if (!Intrinsics.areEqual(this.plot, o.plot))
            return false;
        if (!Intrinsics.areEqual(this.image, o.image))
            return false;
        if (!Intrinsics.areEqual(this.duration, o.duration))
            return false;

        return true;
    }

    public final int hashCode()
    {
        int result = 0;

        // id, title and extension are dereferenced without checks, while plot, image and duration
        // count as 0 when null. So for hashing, only the last three may be null.
        result = id.hashCode();

        // The int episodeNum enters the fold directly. For example, id "a" (97) with episode 2
        // gives 97 * 31 + 2 = 3009 before title is folded in.
        result = (result * 31) + episodeNum;
        result = (result * 31) + title.hashCode();
        result = (result * 31) + extension.hashCode();
        result = (result * 31) + (plot != null ? plot.hashCode() : 0);
        result = (result * 31) + (image != null ? image.hashCode() : 0);
        return (result * 31) + (duration != null ? duration.hashCode() : 0);

    }

    public final String toString()
    {
        return new StringBuilder("Episode(id=").append(id).append(", episodeNum=").append(episodeNum)
            .append(", title=").append(title).append(", extension=").append(extension).append(", plot=").append(plot)
            .append(", image=").append(image).append(", duration=").append(duration).append(")").toString();
    }

}
