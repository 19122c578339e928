/*
 * WebChromeClient that stores the origin of the configured URL and answers the WebView's
 * permission prompts. Geolocation prompts are granted for whatever origin asks. Other web
 * permission requests are granted only when their origin matches the stored one, ignoring case.
 */
package app.signin;

import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public final class PermissionWebChromeClient extends WebChromeClient {

    private final String siteOrigin;

    public PermissionWebChromeClient(String webviewURL) {
        // The origin is worked out once, at construction, and then compared against every later
        // request.
        siteOrigin = originOf(Uri.parse(webviewURL));
    }

    private static String originOf(Uri uri) {
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The arguments are allow true and retain false, so the grant covers this prompt only and
        // the prompt is raised again next time.
        callback.invoke(origin, true, false);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // On releases below Lollipop, the request is left unanswered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the configured site's own origin gets what it asks for; any other origin is refused.
            if (siteOrigin.equalsIgnoreCase(originOf(request.getOrigin()))) {
                // Grants exactly the resources the page asked for, no more.
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }
}
