package app.signin;

import freebee.yunit.pt.freebee.MainActivity;

import functions.OneArgFunction;

public final class SignInRequest {
    public final MainActivity activity;
    public final OneArgFunction callback;

    public SignInRequest(MainActivity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

}
