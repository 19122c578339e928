package app.signin;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class ConnectivityFilterFactory extends BaseLambda implements NoArgFunction {

    public static final ConnectivityFilterFactory INSTANCE = new ConnectivityFilterFactory();

    public ConnectivityFilterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
