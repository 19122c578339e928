// Stand-in for the Realtime Database's Query: the repository, path and query parameters.
package support;

import core.Repository;

import java.util.Map;

public class QueryRef {
    public final Repository repo;
    public final String path;
    public final Map<String, Object> params;

    public QueryRef(Repository repo, String path, Map<String, Object> params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
