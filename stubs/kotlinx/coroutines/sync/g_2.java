// Stand-in for an obfuscated kotlinx.coroutines class that no registry serves under this name:
// the action that releases a mutex for its owner, handing on to kotlinx's real Mutex.
package kotlinx.coroutines.sync;

public final class g_2 {
    public final Mutex mutex;

    public g_2(Mutex mutex) {
        this.mutex = mutex;
    }

    public final void a(Object owner) {
        mutex.unlock(owner);
    }
}
