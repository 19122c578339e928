/*
 * ConnectivityManager callback that forwards network gains as true and losses as false to the
 * owner NetworkStatusChecker's listener, skipping the call when no listener is set.
 */
package app.signin;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStatusChecker owner;

    public NetworkStateCallback(NetworkStatusChecker owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // The listener is read on each event, so a listener set after the callback is registered
        // still receives later events.
        Function1<? super Boolean, Unit> callback = this.owner.listener;
        if (callback != null) {
            callback.invoke(true);
        }
    }

    @Override
    public final void onLost(Network network) {
        Function1<? super Boolean, Unit> callback = this.owner.listener;
        if (callback != null) {
            callback.invoke(false);
        }
    }
}
