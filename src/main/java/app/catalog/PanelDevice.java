/*
 * Holds one panel account: its MAC, an optional expiry text and its playlists, compared by value
 * over all three fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PanelDevice {

    public final String mac;

    /**
     * Null when the panel reply had a blank or "null" expire_date.
     */
    public final String expireDate;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here.
     */
    public final ArrayList<PanelPlaylist> playlists;

    public PanelDevice(String mac, String expireDate, ArrayList<PanelPlaylist> playlists) {
        this.mac = mac;
        this.expireDate = expireDate;
        this.playlists = playlists;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelDevice)) {
            return false;
        }
        PanelDevice panelDevice = (PanelDevice) other;
        // mac is compared with equals, so it must be non-null, while expireDate may be null on
        // either side.
        return this.mac.equals(panelDevice.mac) && Intrinsics.areEqual(this.expireDate, panelDevice.expireDate) && this.playlists.equals(panelDevice.playlists);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.mac.hashCode() * 31;
        String str = this.expireDate;
        // Folds the fields with 31, and a null expiry adds 0: the result is (mac.hashCode()*31 +
        // 0)*31 + playlists.hashCode().
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.playlists.hashCode();
    }

    @Override
    public String toString() {
        return "PanelDevice(mac=" + this.mac + ", expireDate=" + this.expireDate + ", playlists=" + this.playlists + ")";
    }
}
