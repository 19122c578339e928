/*
 * Broadcast receiver that, on each broadcast, asks its owner NetworkStatusChecker whether the
 * network is available and passes that boolean to the owner's listener if one is set.
 */
package app.signin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final NetworkStatusChecker owner;

    public ConnectivityReceiver(NetworkStatusChecker owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored, and availability is queried from the owner again on
        // every broadcast.
        boolean networkAvailable = this.owner.isNetworkAvailable();
        // The listener is read when the broadcast arrives, so one set or cleared later takes
        // effect on the next broadcast.
        Function1<? super Boolean, Unit> callback = this.owner.listener;
        if (callback != null) {
            callback.invoke(networkAvailable);
        }
    }
}
