/*
 * Firebase value listener that reduces each data change to whether a value was delivered and
 * passes that boolean to its stored callback.
 */
package app.signin;

import com.google.firebase.database.ValueEventListener;

import freebee.yunit.pt.freebee.MainActivity;

import kotlin.jvm.functions.Function1;

public final class SignInRequest implements ValueEventListener {
    public final MainActivity activity;
    public final Function1 callback;

    public SignInRequest(MainActivity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onDataChange(Object value) {
        // Only null is checked, so any non-null value, whatever it holds, gives true.
        this.callback.invoke(value != null);
    }
}
