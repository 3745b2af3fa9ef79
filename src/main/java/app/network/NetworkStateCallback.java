/*
 * Relays Android network callbacks to a ConnectivityMonitor through its static updateNetworkState
 * helper, passing the network with true when it becomes available and false when it is lost.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.player.ui.ConnectivityMonitor;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * The monitor that receives every availability change reported by this callback.
     */
    public final ConnectivityMonitor monitor;

    public NetworkStateCallback(ConnectivityMonitor connectivityMonitor) {
        this.monitor = connectivityMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ConnectivityMonitor.updateNetworkState(this.monitor, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        ConnectivityMonitor.updateNetworkState(this.monitor, network, false);
    }
}
