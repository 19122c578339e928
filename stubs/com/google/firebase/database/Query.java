// Stand-in for the Realtime Database's Query: the repository, path and query parameters.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

import java.util.Map;

public class Query {
    public final Repo repo;
    public final String path;
    public final Map<String, Object> params;

    public Query(Repo repo, String path, Map<String, Object> params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
