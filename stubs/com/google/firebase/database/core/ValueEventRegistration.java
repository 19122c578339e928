// Stand-in for the Realtime Database's ValueEventRegistration: a listener attached to a query.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;
    public final AtomicBoolean removed = new AtomicBoolean();
    public boolean attached;
    public ZombieEventManager monitor;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
