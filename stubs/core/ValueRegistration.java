// Stand-in for the Realtime Database's ValueEventRegistration: a listener attached to a query.
package core;

import database.ValueListener;

import java.util.concurrent.atomic.AtomicBoolean;

import queries.ViewSpec;

public final class ValueRegistration {
    public final Repository repo;
    public final ValueListener listener;
    public final ViewSpec spec;
    public final AtomicBoolean removed = new AtomicBoolean();
    public boolean attached;
    public RegistrationMonitor monitor;

    public ValueRegistration(Repository repo, ValueListener listener, ViewSpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
