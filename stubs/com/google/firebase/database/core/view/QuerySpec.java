// Stand-in for the Realtime Database's QuerySpec: a path and its query parameters.
package com.google.firebase.database.core.view;

import java.util.Collections;
import java.util.Map;

public final class QuerySpec {
    public final String path;
    public final Map<String, Object> params;

    public QuerySpec(String path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultAt(String path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    public boolean isDefault() {
        return params.isEmpty();
    }
}
