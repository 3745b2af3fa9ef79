/*
 * Holds the data for one wide card: key, title, optional subtitle, image and progress, a live
 * flag, and focus and click callbacks. The constructor applies a defaults mask and rejects a null
 * key, title or onClick. equals, hashCode and toString all cover the same eight fields.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WideItem {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String image;
    public final Float progress;
    public final boolean live;
    public final Function0 onFocused;
    public final Function0 onClick;

    /**
     * Bit 16 of the mask drops progress to null, bit 64 drops onFocused to null, and bit 32 makes
     * live false. live has no parameter of its own, so it is true whenever bit 32 is clear.
     * Example: 96 gives live false and no onFocused.
     */
    public WideItem(String key, String title, String subtitle, String image, Float progress, Function0 onFocused, Function0 onClick, int defaults) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        progress = (defaults & 16) != 0 ? null : progress;
        boolean live = (defaults & 32) == 0;
        onFocused = (defaults & 64) != 0 ? null : onFocused;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.progress = progress;
        this.live = live;
        this.onFocused = onFocused;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WideItem)) {
            return false;
        }
        WideItem wideItem = (WideItem) obj;
        // Callbacks are compared with their own equals, so two items built with different lambda
        // instances are unequal unless those classes define equality.
        if (!Intrinsics.areEqual(this.key, wideItem.key) || !Intrinsics.areEqual(this.title, wideItem.title) || !Intrinsics.areEqual(this.subtitle, wideItem.subtitle) || !Intrinsics.areEqual(this.image, wideItem.image) || !Intrinsics.areEqual(this.progress, wideItem.progress) || this.live != wideItem.live || !Intrinsics.areEqual(this.onFocused, wideItem.onFocused) || !Intrinsics.areEqual(this.onClick, wideItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyTitleHash = (this.key.hashCode() * 31 + this.title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (keyTitleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String image = this.image;
        int imageHash = (subtitleHash + (image == null ? 0 : image.hashCode())) * 31;
        Float progress = this.progress;
        // Nullable fields hash as 0, and live hashes as 1231 or 1237, the Boolean.hashCode values.
        // These feed a 31-multiplier chain over the same fields that equals checks.
        int liveHash = (((imageHash + (progress == null ? 0 : progress.hashCode())) * 31) + (this.live ? 1231 : 1237)) * 31;
        Function0 onFocused = this.onFocused;
        return this.onClick.hashCode() + ((liveHash + (onFocused != null ? onFocused.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "WideItem(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", progress=" + this.progress + ", live=" + this.live + ", onFocused=" + this.onFocused + ", onClick=" + this.onClick + ")";
    }
}
