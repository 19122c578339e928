/*
 * Drives MainActivity under Robolectric through start, sign-in and push-token results, network
 * changes, WebView navigation, permission prompts and dialogs. Each test builds the activity
 * through start, which sets the network with AppStart.network and drains the main looper, so
 * sign-in, database and topic callbacks have run before any assertion. Tests then call the
 * WebView's clients, dialog buttons and permission results directly and read the outcome from
 * Robolectric shadows: last loaded URL and headers, next started intent, latest dialog, toast and
 * log.
 */
package freebee.yunit.pt.freebee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import account.AccountUser;
import account.SignInOutcome;

import app.signin.SignInCompleteListener;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * With no transports the active network has empty capabilities, which the offline test shows
     * the activity treats as no connection; idle runs what setup's lifecycle steps posted.
     */
    private static MainActivity start(int... transports) {
        AppStart.network(transports);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Every test but the offline one starts this way.
     */
    private static MainActivity online() {
        return start(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Without this, posted work and the message an AlertDialog button sends on click would not
     * have run when the test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null when the WebView was never given a URL, as the offline test expects.
     */
    private static String loaded(MainActivity activity) {
        return shadowOf(activity.binding.contentView).getLastLoadedUrl();
    }

    /**
     * Needs a signed-in user, or reading info throws; after a second sign-in it gives the new uid.
     */
    private static String uid() {
        return ((AccountUser) FirebaseAuth.getInstance().getCurrentUser()).info.uid;
    }

    /**
     * Checks only the newest dialog, so it fails if another dialog opened after the one wanted,
     * and throws if none was shown.
     */
    private static AlertDialog dialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /**
     * A null url makes getUrl return null, which the link test uses to reach the client's no-URL
     * case.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url == null ? null : Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * The array lets the anonymous request record the first granted resource or "denied"; it stays
     * null if the client answers neither before onPermissionRequest returns.
     */
    private static String permissionAnswer(WebView webView, String origin) {
        String[] answer = new String[1];
        shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(origin); }
            public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = resources[0]; }
            public void deny() { answer[0] = "denied"; }
        });
        return answer[0];
    }

    /**
     * Devices/<uid> is read straight from the database tree and must equal {push_status=true}; the
     * site load must carry exactly one header, pushid, holding the push token.
     */
    @Test
    public void startSignsInRegistersDeviceAndLoadsSiteWithPushId() {
        MainActivity activity = online();
        String uid = uid();
        assertEquals(uid, PreferenceManager.getDefaultSharedPreferences(activity).getString("uid", null));
        assertEquals(Collections.singletonMap("push_status", "true"), FirebaseDatabase.getInstance().repo.getValue("Devices/" + uid));
        assertEquals(activity.getString(R.string.webviewURL), loaded(activity));
        String pushId = FirebaseMessaging.getInstance().getToken().getResult().value;
        assertEquals(Collections.singletonMap("pushid", pushId), shadowOf(activity.binding.contentView).getLastAdditionalHttpHeaders());
    }

    /**
     * Loading about:blank first means the assertion passes only through a new load of the site
     * after the refreshTime write notifies the listeners on that path.
     */
    @Test
    public void refreshTimeChangeLoadsSiteAgain() {
        MainActivity activity = online();
        activity.binding.contentView.loadUrl("about:blank");
        FirebaseDatabase.getInstance().getReference("ReadOnly").child(uid()).child("refreshTime").setValue(1700000000000L);
        idle();
        assertEquals(activity.getString(R.string.webviewURL), loaded(activity));
    }

    /**
     * A second anonymous sign-in makes a new random uid and calls the listeners before returning,
     * so the saved uid matches only if the activity's listener stored it.
     */
    @Test
    public void authStateListenerSavesUid() {
        MainActivity activity = online();
        FirebaseAuth.getInstance().signInAnonymously();
        assertEquals(uid(), PreferenceManager.getDefaultSharedPreferences(activity).getString("uid", null));
    }

    /**
     * With 0, a failed task shows the loading view with the sign-in error and a result with no
     * user gives the retry text; with 1, a failed task gives a toast and the site still loads.
     */
    @Test
    public void signInAndPushTokenErrors() {
        MainActivity activity = online();
        new SignInCompleteListener(activity, 0).onComplete(Tasks.forException(new Exception("refused")));
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        assertTrue(activity.binding.loadingMessage.getText().toString().startsWith("Erro ao conectar o utiilizador!"));
        new SignInCompleteListener(activity, 0).onComplete(Tasks.forResult(new SignInOutcome(null, null, null)));
        assertEquals("Erro ao conectar o utilizador. Tente novamente.", activity.binding.loadingMessage.getText().toString());

        activity.binding.contentView.loadUrl("about:blank");
        new SignInCompleteListener(activity, 1).onComplete(Tasks.forException(new Exception("no token")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao estabelecer a com o serviço de mensagens!"));
        assertEquals(activity.getString(R.string.webviewURL), loaded(activity));
    }

    /**
     * The first tap, with no transport, loads nothing; after cellular is set the tap shows loading
     * at once and the site loads after idle, so cellular counts as online too.
     */
    @Test
    public void offlineStartWaitsForNetworkThenTapSignsIn() {
        MainActivity activity = start();
        assertEquals(MainActivity.OFFLINE_MESSAGE, activity.binding.loadingMessage.getText().toString());
        activity.binding.loadingView.performClick();
        idle();
        assertNull(loaded(activity));

        AppStart.network(NetworkCapabilities.TRANSPORT_CELLULAR);
        activity.binding.loadingView.performClick();
        assertTrue(activity.loadingVisible);
        idle();
        assertEquals(activity.getString(R.string.webviewURL), loaded(activity));
    }

    @Test
    public void lostNetworkShowsOfflineMessage() {
        MainActivity activity = online();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Takes the first callback the activity registered; with none, next throws.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onLost(cm.getActiveNetwork());
        idle();
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        assertEquals(MainActivity.OFFLINE_MESSAGE, activity.binding.loadingMessage.getText().toString());
    }

    /**
     * Both overloads are covered: a page under the site URL loads in the WebView with the
     * activity's headers, another host goes out as ACTION_VIEW, and a null URL loads and starts
     * nothing, each returning true.
     */
    @Test
    public void linksOfTheSiteLoadInWebViewOthersGoOut() {
        MainActivity activity = online();
        WebView webView = activity.binding.contentView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String page = activity.getString(R.string.webviewURL) + "lojas";

        assertTrue(client.shouldOverrideUrlLoading(webView, page));
        assertEquals(page, loaded(activity));
        assertEquals(activity.requestHeaders, shadowOf(webView).getLastAdditionalHttpHeaders());
        assertTrue(client.shouldOverrideUrlLoading(webView, request(page + "/1")));
        assertEquals(page + "/1", loaded(activity));

        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://maps.example.org/lojas")));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://maps.example.org/lojas", out.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(webView, request(null)));
        assertEquals(page + "/1", loaded(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With activity checks on, starting an intent nothing handles throws
        // ActivityNotFoundException, so the calls below pass only if the client catches it and
        // still returns true.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "nohandler://lojas"));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("nohandler://lojas")));
    }

    /**
     * Location is granted but GPS is off so that the GPS dialog appears once the page finishes.
     */
    @Test
    public void pageFinishedShowsContentAsksPermissionsAndOffersGps() {
        MainActivity activity = online();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WebView webView = activity.binding.contentView;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, loaded(activity));

        assertEquals(activity.getColor(R.color.status_bar), activity.getWindow().getStatusBarColor());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertFalse(((AnimationDrawable) activity.binding.loadingAnimation.getBackground()).isRunning());
        assertEquals(6002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The permission request is itself recorded as a started intent, so it is taken off before
        // reading the one the GPS dialog starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        dialog("GPS Desativado").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void refusedNotificationsOfferAppSettings() {
        MainActivity activity = online();
        // Feeds a refusal straight in with the code the page-finished test saw; the dialog's
        // positive button must open this app's notification settings.
        activity.onRequestPermissionsResult(6002, new String[] {Manifest.permission.POST_NOTIFICATIONS},
                new int[] {PackageManager.PERMISSION_DENIED});
        dialog("Notificações desativadas").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void sitePermissionsAreGrantedOthersDeniedAndLongPressSwallowed() {
        MainActivity activity = online();
        WebView webView = activity.binding.contentView;
        // Geolocation for localhost is allowed through the callback, video capture is granted for
        // the site origin and denied for another host, and a long press is reported as handled.
        boolean[] allowed = new boolean[1];
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
                (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);
        assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, permissionAnswer(webView, activity.getString(R.string.webviewURL)));
        assertEquals("denied", permissionAnswer(webView, "http://ads.example.org/"));
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
    }

    @Test
    public void missingPlayServicesDialogRestartsActivity() {
        MainActivity activity = online();
        // After online() the Play Services dialog is the newest; its positive button must restart
        // MainActivity and finish this one.
        dialog("Google Play Services").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topicSubscriptionResultIsLogged() {
        online();
        // The topic task is already complete when returned, so the success line is logged by the
        // time online() returns.
        assertTrue(ShadowLog.getLogsForTag("FRLOG").stream()
                .anyMatch(log -> log.msg.equals("subscribeToTopic " + MainActivity.TOPIC + " isSuccessful: true")));
    }
}
