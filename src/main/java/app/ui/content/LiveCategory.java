/*
 * Value record for a live category whose equality, hash and text form all cover id, name and
 * count.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

public final class LiveCategory {
    public final String id;
    public final String name;
    public final int count;

    /**
     * Arguments come count first, and only name is checked for null.
     */
    public LiveCategory(int count, String id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiveCategory)) {
            return false;
        }
        LiveCategory other = (LiveCategory)object;
        String otherId = other.id;
        return Intrinsics.areEqual(this.id, otherId) && Intrinsics.areEqual(this.name, other.name) && this.count == other.count;
    }

    /**
     * Uses the standard 31-based combination: id "a", name "b" and count 3 give (97*31 + 98)*31 +
     * 3 = 96258.
     */
    public final int hashCode() {
        int idHash = this.id.hashCode();
        return (idHash * 31 + this.name.hashCode()) * 31 + this.count;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        return "LiveCat(id=" + id + ", name=" + name + ", count=" + this.count + ")";
    }
}
