/*
 * One program-guide entry holding a title, a description, and a start and an end as longs.
 * Equality, hashing and the text form cover all four fields, and SortComparator with key 0 orders
 * entries by start.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class EpgEntry
{

    public EpgEntry(
        final String title,
        final String description,
        final long start,
        final long end)
    {
        super();

        this.title = title;
        this.description = description;

        this.start = start;

        this.end = end;
    }

    public final String title;
    public final String description;

    public final long start;

    public final long end;

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof EpgEntry))
            return false;

        final EpgEntry o = (EpgEntry)other;

        if (!Intrinsics.areEqual(this.title, o.title))
            return false;
        if (!Intrinsics.areEqual(this.description, o.description))
            return false;
        if (this.start != o.start)
            return false;
        if (this.end != o.end)
            return false;

        return true;
    }

    public final int hashCode()
    {
        // title and description are dereferenced here, so hashing needs both to be non-null.
        final int result = (title.hashCode() * 31 + description.hashCode()) * 31;
        // Each long folds to an int by XORing its high and low 32 bits, as Long.hashCode does. For
        // example, a start of 1 contributes 1, and a start of 4294967296 (2^32) also contributes
        // 1.
        return (result + (int)(start ^ start >>> 32)) * 31 + (int)(end ^ end >>> 32);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("EpgEntry(title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);

        sb.append(", start=");
        sb.append(start);

        sb.append(", end=");
        sb.append(end);

        sb.append(")");

        return sb.toString();
    }

}
