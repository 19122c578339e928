// Stand-in for the Realtime Database's DatabaseReference: a path in the in-memory database.
package database;

import core.Repository;

import java.util.Collections;

import support.QueryRef;

public final class DbReference extends QueryRef {
    public DbReference(Repository repo, String path) {
        super(repo, path, Collections.emptyMap());
    }

    public DbReference child(String name) {
        return new DbReference(repo, path + "/" + name);
    }

    public void setValue(Object value) {
        repo.setValue(path, value);
    }
}
