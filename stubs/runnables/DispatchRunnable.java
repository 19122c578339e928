// Stand-in for the Realtime Database's queued repository tasks; kind 21 attaches a registration.
package runnables;

import com.google.firebase.database.Query;
import com.google.firebase.database.core.ValueEventRegistration;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Query query;
    public final ValueEventRegistration registration;

    public DispatchRunnable(int kind, Query query, ValueEventRegistration registration) {
        this.kind = kind;
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        if (kind == 21) {
            query.repo.addEventCallback(registration);
        }
    }
}
