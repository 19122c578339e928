package freebee.yunit.pt.freebee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app in Robolectric, its host here, and prints what the screen shows. It does only the
 * host's part: a device network with a Wi-Fi transport, and the WebView engine's onPageFinished
 * once the WebView has been given a URL. Not part of the test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Gives the device's active network these transports; none is a network that is down. */
    public static void network(int... transports) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts with no transports, so a call with none leaves the network down; a later call
        // replaces these for the same network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void start() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting, before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.binding.contentView;
        ShadowWebView engine = shadowOf(webView);
        String url = engine.getLastLoadedUrl();
        // Robolectric's WebView loads nothing and never calls its client, so the finished page is
        // signalled here; null means the app loaded no URL, as when offline.
        if (url != null) {
            engine.getWebViewClient().onPageFinished(webView, url);
            // Lets work posted from onPageFinished run before the views are printed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("URL loaded: " + url);
        System.out.println("Headers: " + engine.getLastAdditionalHttpHeaders());
        System.out.println("contentView: " + shown(webView));
        System.out.println("loadingView: " + shown(activity.binding.loadingView));
        System.out.println("loadingMessage: " + activity.binding.loadingMessage.getText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be none at all, or one already dismissed.
        if (dialog != null && dialog.isShowing()) {
            // Null when the dialog has no AppCompat title view, so a blank is printed.
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            System.out.println("Dialog: " + (title == null ? "" : title.getText()));
        }
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
