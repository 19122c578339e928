package app.signin;

import auth.AuthUser;

import callbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import freebee.yunit.pt.freebee.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.sync.c_2;
import kotlinx.coroutines.sync.g_2;

public final class SignInCallback extends Lambda implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SignInCallback(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    public final void handleError(Throwable error) {
        switch (kind) {
            case 1: {
                g_2 deferred = (g_2) first;
                c_2 mutex = (c_2) second;
                deferred.a(mutex.d);
                return;
            }
            default: {
                g_2 deferred = (g_2) first;
                deferred.a(second);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((Boolean) p1).booleanValue();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

                AuthUser currentUser = firebaseAuth.f;
                if (currentUser != null) {
                    Task firebaseTask = FirebaseAuth.getInstance(currentUser.getApp()).g(currentUser, true);
                    if (firebaseTask != null) {
                        Task pushTask = (Task) first;
                        firebaseTask.addOnCompleteListener(new TaskCallback(1, pushTask, (MainActivity) second));
                    }
                }
                return unit;

            }
            case 1: {
                handleError((Throwable) p1);
                return unit;
            }
            default: {
                handleError((Throwable) p1);
                return unit;
            }
        }
    }
}
