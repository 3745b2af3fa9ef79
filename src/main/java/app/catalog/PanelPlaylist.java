/*
 * Holds one playlist: an id, a display name, a server base and its username and password, compared
 * by value over all five fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class PanelPlaylist {

    public final String id;

    public final String name;

    /**
     * Holds the server part of the URL, with a trailing "/get.php" or "/player_api.php" removed
     * when PanelDeviceFetch built it.
     */
    public final String server;

    public final String username;

    public final String password;

    public PanelPlaylist(String id, String name, String server, String username, String password) {
        this.id = id;
        this.name = name;
        this.server = server;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelPlaylist)) {
            return false;
        }
        PanelPlaylist playlist = (PanelPlaylist) other;
        if (!Intrinsics.areEqual(this.id, playlist.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, playlist.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, playlist.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, playlist.username)) {
            return false;
        }
        // Every field is compared null-safely, but hashCode still needs all five to be non-null.
        return Intrinsics.areEqual(this.password, playlist.password);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so a null field throws here. Both fetchers only
        // ever pass non-null strings. Each step is h*31 + next field, with the password added
        // last.
        int hash = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.server.hashCode()) * 31 + this.username.hashCode()) * 31;
        return this.password.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "PanelPlaylist(id=" + this.id + ", name=" + this.name + ", server=" + this.server + ", username="
                + this.username + ", password=" + this.password + ")";
    }
}
