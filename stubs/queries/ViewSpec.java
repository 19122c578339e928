// Stand-in for the Realtime Database's QuerySpec: a path and its query parameters.
package queries;

import java.util.Collections;
import java.util.Map;

public final class ViewSpec {
    public final String path;
    public final Map<String, Object> params;

    public ViewSpec(String path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public static ViewSpec defaultAt(String path) {
        return new ViewSpec(path, Collections.emptyMap());
    }

    public boolean isDefault() {
        return params.isEmpty();
    }
}
