/*
 * An immutable value holding what the player needs for each entry; every field is set once in the
 * constructor.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the player's playlist. contentId holds the history kind ("movie", "episode", or ""
 * for items that keep no history) and type the id of the movie or series it belongs to; url may be
 * null.
 */
public final class PlaylistItem
{

    public PlaylistItem(
        final String title,
        final String url,
        final String logo,
        final String contentId,
        final int type)
    {
        super();

        // title and contentId must be non-null, and a null fails at once; url and logo may be
        // null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentId, "contentId");

        this.title = title;
        this.url = url;
        this.logo = logo;
        this.contentId = contentId;

        this.type = type;
    }

    /**
     * Default-argument form (callers pass mask 24 or 28): contentId and type take their defaults ""
     * and 0, and bit 2 of mask leaves logo null as well.
     */
    public PlaylistItem(final int mask, final String title, final String url, final String logo)
    {
        // Worked masks: 24 is 16 + 8, so bit 2 (value 4) is clear and logo is kept. 28 is 16 + 8 +
        // 4, so bit 2 is set and logo becomes null whatever is passed.
        this(title, url, (mask & 4) != 0 ? null : logo, "", 0);
    }

    public final String title;
    public final String url;
    public final String logo;
    public final String contentId;

    public final int type;

}
