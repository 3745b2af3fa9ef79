package app.ui.content;

public final class PosterItem {
    public final String key;
    public final String title;
    public final String image;
    public final String rating;
    public final O3.a_2 onFocused;
    public final O3.a_2 onClick;

    /**
     * key and onClick are null-checked. title is not checked here, but equals and hashCode
     * dereference it, so it must be non-null too.
     */
    public PosterItem(String key, String title, String image, String rating, O3.a_2 onFocused, O3.a_2 onClick, int defaults) {
        // Bit 0x20 marks onFocused as left out, so it falls back to null.
        O3.a_2 focused = (defaults & 0x20) != 0 ? null : onFocused;
        P3.j_2.e(key, "key");
        P3.j_2.e(onClick, "onClick");
        this.key = key;
        this.title = title;
        this.image = image;
        this.rating = rating;
        this.onFocused = focused;
        this.onClick = onClick;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PosterItem)) {
            return false;
        }
        PosterItem posterItem = (PosterItem)object;
        String otherKey = posterItem.key;
        // Callbacks are compared by equals. Two items with identical text but different callback
        // instances are therefore unequal.
        return P3.j_2.a(this.key, otherKey) && this.title.equals(posterItem.title) && P3.j_2.a(this.image, posterItem.image) && P3.j_2.a(this.rating, posterItem.rating) && P3.j_2.a(this.onFocused, posterItem.onFocused) && P3.j_2.a(this.onClick, posterItem.onClick);
    }

    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int titleHash = C1.b_2.u(keyHash * 31, 31, this.title);
        int imageHash = this.image == null ? 0 : this.image.hashCode();
        int ratingHash = this.rating == null ? 0 : this.rating.hashCode();
        O3.a_2 onFocused = this.onFocused;
        // 961 is 31 * 31. The extra factor steps over the always-null subtitle, which adds 0.
        return (((titleHash + imageHash) * 31 + ratingHash) * 961 + (onFocused == null ? 0 : onFocused.hashCode())) * 31 + this.onClick.hashCode();
    }

    public final String toString() {
        String key = this.key;
        String title = this.title;
        String image = this.image;
        String rating = this.rating;
        O3.a_2 onFocused = this.onFocused;
        // subtitle has no field and is always printed as null.
        return "PosterItem(key=" + key + ", title=" + title + ", image=" + image + ", rating=" + rating + ", subtitle=null, onFocused=" + onFocused + ", onClick=" + this.onClick + ")";
    }
}
