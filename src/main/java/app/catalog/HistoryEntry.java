/*
 * A watch-history record holding a URL, title, optional image, kind, reference id, playback
 * position, duration and update time. progress turns position and duration into a fraction clamped
 * to the range 0 to 1. equals, hashCode and toString cover all eight fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HistoryEntry
{

    public HistoryEntry(
        final String url,
        final String title,
        final String image,
        final String kind,
        final int refId,
        final long position,
        final long duration,
        final long updatedAt)
    {
        super();

        // url, title and kind must be non-null and throw at once otherwise. image is the only
        // reference field left nullable, and hashCode matches that by treating a null image as 0.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");

        this.url = url;

        this.title = title;
        this.image = image;
        this.kind = kind;

        this.refId = refId;

        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }

    public final String url;

    public final String title;
    public final String image;
    public final String kind;

    public final int refId;

    public final long position;
    public final long duration;
    public final long updatedAt;

    public final float progress()
    {
        // For example, position 30000 with duration 120000 gives 0.25, and position 150000 with
        // duration 120000 gives 1.25, which is clamped to 1. A zero or negative duration returns 0
        // without dividing. The division is done in float, so 1 of 3 yields about 0.333 rather
        // than 0.
        return (duration > 0L) ? RangesKt.coerceIn(position / (float)duration, 0f, 1f) : 0f;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof HistoryEntry))
            return false;

        final HistoryEntry o = (HistoryEntry)other;

        if (!Intrinsics.areEqual(this.url, o.url))
            return false;
        if (!Intrinsics.areEqual(this.title, o.title))
            return false;
        if (!Intrinsics.areEqual(this.image, o.image))
            return false;
        if (!Intrinsics.areEqual(this.kind, o.kind))
            return false;
        if (this.refId != o.refId)
            return false;
        if (this.position != o.position)
            return false;
        if (this.duration != o.duration)
            return false;
        if (this.updatedAt != o.updatedAt)
            return false;

        return true;
    }

    public final int hashCode()
    {
        final int result = (url.hashCode() * 31 + title.hashCode()) * 31;
        final int withKind = (((result + (image == null ? 0 : image.hashCode())) * 31 + kind.hashCode()) * 31 + refId) * 31;
        // The three longs each fold to an int by XORing their high and low halves. A non-negative
        // value below 2^32, such as a position of 5000, therefore contributes its own low 32 bits,
        // here 5000.
        return ((withKind + (int)(position ^ position >>> 32)) * 31 + (int)(duration ^ duration >>> 32)) * 31
            + (int)(updatedAt ^ updatedAt >>> 32);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("HistoryEntry(url=");
        sb.append(url);
        sb.append(", title=");
        sb.append(title);
        sb.append(", image=");
        sb.append(image);
        sb.append(", kind=");
        sb.append(kind);

        sb.append(", refId=");
        sb.append(refId);

        sb.append(", position=");
        sb.append(position);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", updatedAt=");
        sb.append(updatedAt);

        sb.append(")");

        return sb.toString();
    }

}
