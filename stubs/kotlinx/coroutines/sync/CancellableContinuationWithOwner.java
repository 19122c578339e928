// Stand-in for MutexImpl's CancellableContinuationWithOwner, which kotlinx.coroutines keeps
// package-private, so code outside this package cannot name it: a waiter on a mutex, holding its
// owner.
package kotlinx.coroutines.sync;

public final class CancellableContinuationWithOwner {
    public final Object owner;

    public CancellableContinuationWithOwner(Object owner) {
        this.owner = owner;
    }
}
