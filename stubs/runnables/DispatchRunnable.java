// Stand-in for the Realtime Database's queued repository tasks; kind 21 attaches a registration.
package runnables;

import core.ValueRegistration;

import support.QueryRef;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final QueryRef query;
    public final ValueRegistration registration;

    public DispatchRunnable(int kind, QueryRef query, ValueRegistration registration) {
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
