/*
 * One-argument function object whose behaviour, and the types held in first and second, depend on
 * kind. Kind 0 takes a boolean; if a Firebase user is signed in, it forces a fresh access token
 * and hands the sign-in task and MainActivity to a TaskCallback once that token task completes.
 * Kind 1 and any other kind take a Throwable and only release the coroutine Mutex held in first,
 * using an owner derived from second.
 */
package app.signin;

import callbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import freebee.yunit.pt.freebee.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.sync.CancellableContinuationWithOwner;
import kotlinx.coroutines.sync.Mutex;

public final class SignInCallback extends Lambda implements Function1 {

    public final int kind;
    /**
     * For kind 0, first is the sign-in Task and second the MainActivity; otherwise first is the
     * Mutex, and second is either the waiting continuation (kind 1) or the lock owner itself.
     */
    public final Object first;
    public final Object second;

    public SignInCallback(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * The throwable is not inspected; the lock is released regardless of the error. Kind 1 takes
     * the owner from the continuation, while other kinds pass second directly as the owner.
     */
    public final void handleError(Throwable error) {
        switch (kind) {
            case 1: {
                Mutex mutex = (Mutex) first;
                CancellableContinuationWithOwner waiter = (CancellableContinuationWithOwner) second;
                mutex.unlock(waiter.owner);
                return;
            }
            default: {
                Mutex mutex = (Mutex) first;
                mutex.unlock(second);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // The boolean argument is only unboxed, never tested, so the token refresh runs for
            // true and false alike; a null argument would throw.
            case 0: {
                ((Boolean) p1).booleanValue();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

                FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                if (currentUser != null) {
                    // Passing true forces a token refresh instead of reusing a cached one, and the
                    // user's own app instance is used rather than the default one.
                    Task firebaseTask = FirebaseAuth.getInstance(currentUser.getApp()).getAccessToken(currentUser, true);
                    // With no user or no token task, nothing is scheduled and Unit is still
                    // returned.
                    if (firebaseTask != null) {
                        Task signInTask = (Task) first;
                        firebaseTask.addOnCompleteListener(new TaskCallback(1, signInTask, (MainActivity) second));
                    }
                }
                return Unit.INSTANCE;

            }
            case 1: {
                handleError((Throwable) p1);
                return Unit.INSTANCE;
            }
            default: {
                handleError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
