/*
 * Value record for a poster card: four strings plus a focus callback and a click callback, with
 * equality and hashing over all six fields. The constructor takes a defaults mask, and only bit
 * 0x20 of it is read.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PosterItem {
    public final String key;
    public final String title;
    public final String image;
    public final String rating;
    public final Function0 onFocused;
    public final Function0 onClick;

    public PosterItem(String key, String title, String image, String rating, Function0 onFocused, Function0 onClick, int defaults) {
        // Bit 0x20 marks onFocused as left out, so it falls back to null.
        Function0 focused = (defaults & 0x20) != 0 ? null : onFocused;
        // key and onClick must be non-null, while title, image, rating and onFocused are not
        // checked here.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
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
        // The callbacks take part in equality, so two items with the same text are unequal unless
        // their callbacks themselves compare equal.
        return Intrinsics.areEqual(this.key, otherKey) && this.title.equals(posterItem.title) && Intrinsics.areEqual(this.image, posterItem.image) && Intrinsics.areEqual(this.rating, posterItem.rating) && Intrinsics.areEqual(this.onFocused, posterItem.onFocused) && Intrinsics.areEqual(this.onClick, posterItem.onClick);
    }

    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int titleHash = (keyHash * 31 + this.title.hashCode()) * 31;
        int imageHash = this.image == null ? 0 : this.image.hashCode();
        int ratingHash = this.rating == null ? 0 : this.rating.hashCode();
        Function0 onFocused = this.onFocused;
        // Multiplying by 961, which is 31 times 31, advances two positions with nothing added
        // between rating and onFocused. The int arithmetic wraps on overflow without error.
        return (((titleHash + imageHash) * 31 + ratingHash) * 961 + (onFocused == null ? 0 : onFocused.hashCode())) * 31 + this.onClick.hashCode();
    }

    public final String toString() {
        String key = this.key;
        String title = this.title;
        String image = this.image;
        String rating = this.rating;
        Function0 onFocused = this.onFocused;
        // subtitle=null is fixed text, since the class has no subtitle field.
        return "PosterItem(key=" + key + ", title=" + title + ", image=" + image + ", rating=" + rating + ", subtitle=null, onFocused=" + onFocused + ", onClick=" + this.onClick + ")";
    }
}
