/*
 * An immutable value holding one server login: id, display name, server, username and password,
 * each required to be non-null at construction. Equality, hashing and the text form each cover all
 * five fields in declaration order, so two accounts match only when every field matches.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Account
{

    public Account(
        final String id,
        final String name,
        final String server,
        final String username,
        final String password)
    {
        super();

        // Each checkNotNullParameter call throws at once when its argument is null and names that
        // parameter, so hashCode can later call hashCode on every field without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");

        this.id = id;

        this.name = name;
        this.server = server;
        this.username = username;
        this.password = password;
    }

    public final String id;

    public final String name;
    public final String server;
    public final String username;
    public final String password;

    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Account))
            return false;

        final Account o = (Account)other;

        if (!Intrinsics.areEqual(this.id, o.id))
            return false;
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;
        if (!Intrinsics.areEqual(this.server, o.server))
            return false;
        if (!Intrinsics.areEqual(this.username, o.username))
            return false;
        if (!Intrinsics.areEqual(this.password, o.password))
            return false;

        return true;
    }

    public final int hashCode()
    {
        // This uses the usual fold with multiplier 31 in field order. Int overflow wraps silently,
        // which changes only the hash value and never throws.
        final int result = (((id.hashCode() * 31 + name.hashCode()) * 31 + server.hashCode()) * 31 + username.hashCode()) * 31;
        return password.hashCode() + result;
    }

    public final String toString()
    {
        return new StringBuilder("Account(id=").append(id).append(", name=").append(name)
            .append(", server=").append(server).append(", username=").append(username).append(", password=").append(password).append(")").toString();
    }

}
