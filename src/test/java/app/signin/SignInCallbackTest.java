/*
 * Checks that a SignInCallback of kind 1 or 2, invoked with an exception, unlocks the mutex its
 * owner holds. Kind 1 gets the owner wrapped in a CancellableContinuationWithOwner, and kind 2
 * gets the bare owner.
 */
package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.sync.CancellableContinuationWithOwner;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;

public class SignInCallbackTest {

    @Test
    public void errorKindsReleaseTheMutexOwner() {
        Object owner = new Object();
        Mutex mutex = MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(owner));
        new SignInCallback(1, mutex, new CancellableContinuationWithOwner(owner)).invoke(new IllegalStateException());
        assertFalse(mutex.isLocked());

        assertTrue(mutex.tryLock(owner));
        new SignInCallback(2, mutex, owner).invoke(new IllegalStateException());
        assertFalse(mutex.isLocked());
    }
}
