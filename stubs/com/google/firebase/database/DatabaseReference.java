// Stand-in for the Realtime Database's DatabaseReference: a path in the in-memory database.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

import java.util.Collections;

public final class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, String path) {
        super(repo, path, Collections.emptyMap());
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(repo, path + "/" + name);
    }

    /**
     * Void here; Firebase returns a Task.
     */
    public void setValue(Object value) {
        repo.setValue(path, value);
    }
}
