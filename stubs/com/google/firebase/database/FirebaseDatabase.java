// Stand-in for the Firebase Realtime Database client, whose server is not here: one in-memory
// database per process that really stores values and notifies its listeners.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final Repo repo = new Repo();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, path);
    }
}
