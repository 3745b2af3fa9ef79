package app.ui.content;

public final class WideItem {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String image;
    public final Float progress;
    public final boolean live;
    public final O3.a_2 onFocused;
    public final O3.a_2 onClick;

    /**
     * defaults is a bitmask. Bit 16 forces progress to null and bit 64 forces onFocused to null.
     * live has no parameter and is true unless bit 32 is set.
     */
    public WideItem(String key, String title, String subtitle, String image, Float progress, O3.a_2 onFocused, O3.a_2 onClick, int defaults) {
        P3.j_2.e(key, "key");
        P3.j_2.e(title, "title");
        P3.j_2.e(onClick, "onClick");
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
        // Callbacks take part in equality, so items that differ only in their onClick instances
        // are unequal.
        if (!P3.j_2.a(this.key, wideItem.key) || !P3.j_2.a(this.title, wideItem.title) || !P3.j_2.a(this.subtitle, wideItem.subtitle) || !P3.j_2.a(this.image, wideItem.image) || !P3.j_2.a(this.progress, wideItem.progress) || this.live != wideItem.live || !P3.j_2.a(this.onFocused, wideItem.onFocused) || !P3.j_2.a(this.onClick, wideItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyTitleHash = C1.b_2.u(this.key.hashCode() * 31, 31, this.title);
        String subtitle = this.subtitle;
        int subtitleHash = (keyTitleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String image = this.image;
        int imageHash = (subtitleHash + (image == null ? 0 : image.hashCode())) * 31;
        Float progress = this.progress;
        // Booleans hash as 1231 or 1237, the same values Boolean.hashCode gives.
        int liveHash = (((imageHash + (progress == null ? 0 : progress.hashCode())) * 31) + (this.live ? 1231 : 1237)) * 31;
        O3.a_2 onFocused = this.onFocused;
        return this.onClick.hashCode() + ((liveHash + (onFocused != null ? onFocused.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "WideItem(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", progress=" + this.progress + ", live=" + this.live + ", onFocused=" + this.onFocused + ", onClick=" + this.onClick + ")";
    }
}
