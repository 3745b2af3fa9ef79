/*
 * An immutable pair of category id and name, compared, hashed and printed by both fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Category
{

    public final String id;

    public final String name;

    public Category(
        final String id,
        final String name)
    {
        super();

        this.id = id;

        this.name = name;
    }

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Category))
            return false;

        final Category o = (Category)other;

        if (!Intrinsics.areEqual(this.id, o.id))
            return false;
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;

        return true;
    }

    public final int hashCode()
    {
        int result = 0;

        // Both fields are dereferenced here, so hashing needs id and name to be non-null, while
        // equals itself accepts nulls.
        result = id.hashCode();

        // For example, id "1" and name "A" give 49 * 31 + 65 = 1584.
        result = (result * 31) + name.hashCode();

        return result;

    }

    public final String toString()
    {
        return "Category(id=" + id + ", name=" + name + ")";
    }

}
