/*
 * An immutable plan name with an optional expiresAt value, compared, hashed and printed by both
 * fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Licence
{

    public Licence(
        final String plan,
        final Long expiresAt)
    {
        super();

        this.plan = plan;

        this.expiresAt = expiresAt;
    }

    public final String plan;

    public final Long expiresAt;

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Licence))
            return false;

        final Licence o = (Licence)other;

        if (!Intrinsics.areEqual(this.plan, o.plan))
            return false;
        // areEqual compares the boxed Longs by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.expiresAt, o.expiresAt))
            return false;

        return true;
    }

    public final int hashCode()
    {
        int result = 0;

        result = plan.hashCode();

        // plan is dereferenced, so hashing needs it to be non-null. A null expiresAt adds 0, so
        // plan "x" with no expiry hashes to 120 * 31 = 3720.
        return (result * 31) + (expiresAt != null ? expiresAt.hashCode() : 0);

    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("Licence(plan=");
        sb.append(plan);

        sb.append(", expiresAt=");
        sb.append(expiresAt);

        sb.append(")");

        return sb.toString();
    }

}
