/*
 * An immutable live-channel record. It holds a numeric stream id, name, optional icon, category
 * id, optional EPG channel id, whether an archive exists, and its number of archive days. equals
 * and toString cover all seven fields in that order, and hashCode folds them with multiplier 31.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStream
{

    public final int streamId;

    public final String name;
    public final String icon;
    public final String categoryId;
    public final String epgChannelId;

    public final boolean hasArchive;

    public final int archiveDays;

    public LiveStream(
        final int streamId,
        final String name,
        final String icon,
        final String categoryId,
        final String epgChannelId,
        final boolean hasArchive,
        final int archiveDays)
    {
        super();

        this.streamId = streamId;

        this.name = name;
        this.icon = icon;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;

        this.hasArchive = hasArchive;

        this.archiveDays = archiveDays;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof LiveStream))
            return false;

        final LiveStream o = (LiveStream)other;

        // Each field is compared in turn, and the first mismatch returns false. Two null strings
        // count as equal under areEqual.
        if (this.streamId != o.streamId)
            return false;
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;
        if (!Intrinsics.areEqual(this.icon, o.icon))
            return false;
        if (!Intrinsics.areEqual(this.categoryId, o.categoryId))
            return false;
        if (!Intrinsics.areEqual(this.epgChannelId, o.epgChannelId))
            return false;
        if (this.hasArchive != o.hasArchive)
            return false;
        if (this.archiveDays != o.archiveDays)
            return false;

        return true;
    }

    public final int hashCode()
    {
        // name and categoryId are dereferenced here, so hashing needs them to be non-null. icon
        // and epgChannelId add 0 when null.
        int result = (streamId * 31 + name.hashCode()) * 31;
        result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + categoryId.hashCode()) * 31;
        // The boolean contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses. archiveDays is added last with no multiply after it, so two
        // streams differing only by one archive day differ by exactly 1 in hash.
        return ((result + (epgChannelId != null ? epgChannelId.hashCode() : 0)) * 31 + (hasArchive ? 1231 : 1237)) * 31
            + archiveDays;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("LiveStream(streamId=");
        sb.append(streamId);

        sb.append(", name=");
        sb.append(name);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", categoryId=");
        sb.append(categoryId);
        sb.append(", epgChannelId=");
        sb.append(epgChannelId);

        sb.append(", hasArchive=");
        sb.append(hasArchive);

        sb.append(", archiveDays=");
        sb.append(archiveDays);

        sb.append(")");

        return sb.toString();
    }

}
