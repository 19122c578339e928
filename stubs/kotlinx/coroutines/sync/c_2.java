// Stand-in for an obfuscated kotlinx.coroutines class that no registry serves under this name: a
// waiter on a mutex, holding its owner in field d.
package kotlinx.coroutines.sync;

public final class c_2 {
    public final Object d;

    public c_2(Object owner) {
        this.d = owner;
    }
}
