/*
 * Zero-argument function object that builds a connectivity watcher bound to its owner
 * NetworkStatusChecker, choosing which watcher by kind.
 */
package app.signin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityHandlerFactory extends Lambda implements Function0 {

    public final NetworkStatusChecker owner;
    public final int kind;
    
    public ConnectivityHandlerFactory(NetworkStatusChecker owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields a BroadcastReceiver and any other value yields a NetworkCallback; both
        // report to the same owner listener.
        switch (this.kind) {
            case 0:
                return new ConnectivityReceiver(this.owner);

            default:
                return new NetworkStateCallback(this.owner);
        }
    }
}
