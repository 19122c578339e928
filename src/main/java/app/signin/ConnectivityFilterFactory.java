/*
 * Zero-argument function object whose invoke builds a new IntentFilter for the connectivity-change
 * broadcast on each call; INSTANCE is one shared object of it.
 */
package app.signin;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityFilterFactory extends Lambda implements Function0 {

    public static final ConnectivityFilterFactory INSTANCE = new ConnectivityFilterFactory();

    public ConnectivityFilterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
