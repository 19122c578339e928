// Stand-in for the Firebase Realtime Database client (FirebaseDatabase), whose server is not here:
// one in-memory database per process that really stores values and notifies its listeners.
package database;

import core.Repository;

public final class Database {
    private static Database instance;

    public final Repository repo = new Repository();

    public static synchronized Database getInstance() {
        if (instance == null) {
            instance = new Database();
        }
        return instance;
    }

    public DbReference getReference(String path) {
        return new DbReference(repo, path);
    }
}
