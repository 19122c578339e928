package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.c_2;
import kotlinx.coroutines.sync.g_2;

import org.junit.Test;

public class SignInCallbackTest {

    @Test
    public void errorKindsReleaseTheMutexOwner() {
        Object owner = new Object();
        Mutex mutex = MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(owner));
        new SignInCallback(1, new g_2(mutex), new c_2(owner)).invoke(new IllegalStateException());
        assertFalse(mutex.isLocked());

        assertTrue(mutex.tryLock(owner));
        new SignInCallback(2, new g_2(mutex), owner).invoke(new IllegalStateException());
        assertFalse(mutex.isLocked());
    }
}
