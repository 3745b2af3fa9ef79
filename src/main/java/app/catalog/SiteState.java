/*
 * Holds the result of DeviceStateFetch: the device key from the reply, its playlists and a licence
 * that is null unless the reply marked it active.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SiteState {

    public final String deviceKey;

    public final ArrayList<PanelPlaylist> playlists;

    /**
     * Null means the reply's licence was not active, not that the request failed.
     */
    public final Licence licence;

    public SiteState(String deviceKey, ArrayList<PanelPlaylist> playlists, Licence licence) {
        this.deviceKey = deviceKey;
        this.playlists = playlists;
        this.licence = licence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteState)) {
            return false;
        }
        SiteState siteState = (SiteState) other;
        // deviceKey and playlists are dereferenced, so they must be non-null. licence is compared
        // null-safely.
        return this.deviceKey.equals(siteState.deviceKey) && this.playlists.equals(siteState.playlists) && Intrinsics.areEqual(this.licence, siteState.licence);
    }

    @Override
    public int hashCode() {
        int hash = this.deviceKey.hashCode() * 31;
        int hash2 = (this.playlists.hashCode() + hash) * 31;
        Licence licence = this.licence;
        // A null licence adds 0, so the hash then equals (deviceKey.hashCode()*31 +
        // playlists.hashCode())*31.
        return hash2 + (licence == null ? 0 : licence.hashCode());
    }

    @Override
    public String toString() {
        return "SiteState(deviceKey=" + this.deviceKey + ", playlists=" + this.playlists + ", licence=" + this.licence + ")";
    }
}
