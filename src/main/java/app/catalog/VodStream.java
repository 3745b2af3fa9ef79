/*
 * An immutable stream record holding a numeric stream id, name, optional poster, category id,
 * optional rating, extension, and an added value as a long. equals, hashCode and toString each
 * cover all seven fields in declaration order.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class VodStream
{

    public final int streamId;

    public final String name;
    public final String poster;
    public final String categoryId;
    public final String rating;
    public final String extension;

    public final long added;

    public VodStream(
        final int streamId,
        final String name,
        final String poster,
        final String categoryId,
        final String rating,
        final String extension,
        final long added)

    {
        super();

        // No arguments are checked here. hashCode dereferences name, categoryId and extension, so
        // those three must be non-null for hashing, while poster and rating may be null.
        this.streamId = streamId;

        this.name = name;
        this.poster = poster;
        this.categoryId = categoryId;
        this.rating = rating;
        this.extension = extension;

        this.added = added;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof VodStream))
            return false;

        final VodStream o = (VodStream)other;

        // The int and long fields are compared by value with !=. The strings are compared with
        // areEqual, which treats two nulls as equal.
        if (this.streamId != o.streamId)
            return false;
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;
        if (!Intrinsics.areEqual(this.poster, o.poster))
            return false;
        if (!Intrinsics.areEqual(this.categoryId, o.categoryId))
            return false;
        if (!Intrinsics.areEqual(this.rating, o.rating))
            return false;
        if (!Intrinsics.areEqual(this.extension, o.extension))
            return false;
        if (this.added != o.added)
            return false;

        return true;
    }

    public final int hashCode()
    {
        int result = (streamId * 31 + name.hashCode()) * 31;
        result = ((result + (poster == null ? 0 : poster.hashCode())) * 31 + categoryId.hashCode()) * 31;
        result = ((result + (rating != null ? rating.hashCode() : 0)) * 31 + extension.hashCode()) * 31;
        // added folds to an int by XORing its high and low 32 bits. For example, added 4294967297
        // (2^32 + 1) contributes 0, because both halves equal 1.
        return result + (int)(added ^ added >>> 32);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("VodStream(streamId=");
        sb.append(streamId);

        sb.append(", name=");
        sb.append(name);
        sb.append(", poster=");
        sb.append(poster);
        sb.append(", categoryId=");
        sb.append(categoryId);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", extension=");
        sb.append(extension);

        sb.append(", added=");
        sb.append(added);

        sb.append(")");

        return sb.toString();
    }

}
