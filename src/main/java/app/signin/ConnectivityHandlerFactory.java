package app.signin;

import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class ConnectivityHandlerFactory extends BaseLambda implements NoArgFunction {

    public final NetworkStatusChecker owner;
    public final int kind;
    
    public ConnectivityHandlerFactory(NetworkStatusChecker owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ConnectivityReceiver(this.owner);

            default: {
                NetworkStateCallback callback = new NetworkStateCallback(this.owner);
                return callback;
            }
        }
    }
}
