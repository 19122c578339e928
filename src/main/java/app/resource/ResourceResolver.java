/*
 * Declares lookups that turn a name into an integer id, given an Android Context.
 */
package app.resource;

import android.content.Context;

public interface ResourceResolver {
    int resolveId(Context context, String name);

    int resolveIdOrFallback(Context context, String name, boolean first);
}
