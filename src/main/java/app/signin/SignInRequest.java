package app.signin;

import database.ValueListener;

import freebee.yunit.pt.freebee.MainActivity;

import functions.OneArgFunction;

public final class SignInRequest implements ValueListener {
    public final MainActivity activity;
    public final OneArgFunction callback;

    public SignInRequest(MainActivity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onDataChange(Object value) {
        this.callback.invoke(value != null);
    }
}
