/*
 * Shows the site in a WebView and swaps it for a loading screen while the device is offline or a
 * sign-in is starting. onCreate configures the WebView and its clients, starts network monitoring,
 * hands auth state changes to AuthUidSaver and subscribes to the push topic. When the network is
 * up, it then starts an anonymous Firebase sign-in. The network watcher it registers is kept in
 * networkWatch so onDestroy can unregister that same object.
 */
package freebee.yunit.pt.freebee

import android.Manifest
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.signin.AuthUidSaver
import app.signin.ConnectDialogClickListener
import app.signin.ConnectivityFilterFactory
import app.signin.ConnectivityHandlerFactory
import app.signin.MainWebViewClient
import app.signin.NetworkStatusChecker
import app.signin.NoopLongClickListener
import app.signin.PermissionWebChromeClient
import app.signin.SettingsDialogClickListener
import app.signin.SignInCompleteListener
import app.signin.ToggleClickListener
import app.signin.TopicSubscribeListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import freebee.yunit.pt.freebee.databinding.ActivityMainBinding
import playservices.PlayServicesAvailability

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Its listener is assigned in onCreate before any watcher is registered, so the first network
     * change already reaches it.
     */
    val networkMonitor = NetworkStatusChecker(this)

    /** True while a sign-in and page load are under way, so a tap on the loading screen waits. */
    @JvmField
    var loadingVisible = false

    /** Headers sent with every page of the site; "pushid" is set once the push token arrives. */
    @JvmField
    val requestHeaders = HashMap<String, String>()

    /**
     * Holds whichever watcher onCreate registered, a NetworkCallback from Build.VERSION_CODES.N on
     * or a BroadcastReceiver below it. onDestroy unregisters the matching one.
     */
    private var networkWatch: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.contentView.settings.javaScriptEnabled = true
        binding.contentView.settings.domStorageEnabled = true
        binding.contentView.settings.setGeolocationEnabled(true)
        binding.contentView.webViewClient = MainWebViewClient(this)
        // The chrome client gets the same webviewURL string resource that loadWebUrl opens.
        binding.contentView.webChromeClient = PermissionWebChromeClient(getString(R.string.webviewURL))
        binding.contentView.setOnLongClickListener(NoopLongClickListener())
        binding.loadingView.setOnClickListener(ToggleClickListener(this))

        // Only a loss of network is acted on, by switching to the offline message. Regaining the
        // network changes nothing here, so recovery waits for a tap on the loading screen.
        networkMonitor.listener = { available ->
            if (!available) {
                // runOnUiThread is used because the listener may be called off the main thread,
                // and showLoading changes views, which must happen on it.
                runOnUiThread { showLoading(OFFLINE_MESSAGE) }
            }
        }
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // registerDefaultNetworkCallback exists only from API level N, so older devices use a
        // connectivity broadcast receiver. The casts require ConnectivityHandlerFactory to build a
        // NetworkCallback for 1 and a BroadcastReceiver for 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val callback = ConnectivityHandlerFactory(networkMonitor, 1).invoke() as ConnectivityManager.NetworkCallback
            connectivityManager.registerDefaultNetworkCallback(callback)
            networkWatch = callback
        } else {
            val receiver = ConnectivityHandlerFactory(networkMonitor, 0).invoke() as BroadcastReceiver
            registerReceiver(receiver, ConnectivityFilterFactory.INSTANCE.invoke() as IntentFilter)
            networkWatch = receiver
        }

        // Each auth state change, including the call Firebase makes when the listener is added,
        // gets a new AuthUidSaver.
        FirebaseAuth.getInstance().addAuthStateListener { AuthUidSaver(this).saveUidFromAuth(it) }
        // TopicSubscribeListener is given the same topic name so it can report on that
        // subscription.
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC).addOnCompleteListener(TopicSubscribeListener(TOPIC, 0))

        // When Play Services is unavailable, a dialog that only its button can close offers to
        // enable it through ConnectDialogClickListener. Startup goes on behind the dialog.
        if (!PlayServicesAvailability.INSTANCE.isAvailable(this)) {
            AlertDialog.Builder(this)
                .setTitle("Google Play Services")
                .setMessage("O Google Play Services não está disponível neste dispositivo. Deseja ativá-lo agora?")
                .setCancelable(false)
                .setPositiveButton("Ativar", ConnectDialogClickListener(this))
                .show()
        }

        // Sign-in starts only if the network is up at launch. Otherwise the offline message waits
        // for a tap.
        if (networkMonitor.isNetworkAvailable()) {
            signInToFirebase()
        } else {
            showLoading(OFFLINE_MESSAGE)
        }
    }

    override fun onDestroy() {
        // Unregisters through the API that matches how the watcher was registered. A null
        // networkWatch matches neither branch, so nothing is unregistered.
        when (val watch = networkWatch) {
            is ConnectivityManager.NetworkCallback -> (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(watch)
            is BroadcastReceiver -> unregisterReceiver(watch)
        }
        super.onDestroy()
    }

    fun signInToFirebase() {
        showLoading(null)
        // This must come after showLoading, because showLoading clears loadingVisible. In the
        // other order the flag would stay false during sign-in.
        loadingVisible = true
        // The sign-in result goes to SignInCompleteListener with this activity and kind 0.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(SignInCompleteListener(this, 0))
    }

    /** Shows the loading screen with a message (none while loading); a tap on it signs in again. */
    fun showLoading(message: String?) {
        // Cleared on every call, so showing the offline message marks no sign-in as running.
        loadingVisible = false
        binding.contentView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        // The background of loadingAnimation must be an AnimationDrawable, or the cast below
        // throws ClassCastException.
        binding.loadingAnimation.visibility = View.VISIBLE
        (binding.loadingAnimation.background as AnimationDrawable).start()
        // A null message clears the text, which is how signInToFirebase shows the bare animation.
        binding.loadingMessage.text = message
    }

    fun loadWebUrl() {
        // requestHeaders is passed on each load, so a header added to the map later is sent from
        // the next call on.
        binding.contentView.loadUrl(getString(R.string.webviewURL), requestHeaders)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // indexOf gives -1 when notifications weren't part of this request, so the dialog needs
        // request code 6002 and a denied entry. For example, permissions [POST_NOTIFICATIONS] with
        // grantResults [PERMISSION_DENIED] shows it, while an empty result from a cancelled
        // request gives -1 and shows nothing.
        val notifications = permissions.indexOf(Manifest.permission.POST_NOTIFICATIONS)
        if (requestCode == 6002 && notifications >= 0 && grantResults[notifications] != PackageManager.PERMISSION_GRANTED) {
            // The Settings button gets this activity and kind 0, and Cancel gets no activity and
            // kind 2.
            AlertDialog.Builder(this)
                .setTitle("Notificações desativadas")
                .setMessage("Ative as notificações para receber as novidades e promoções.")
                .setPositiveButton("Definições", SettingsDialogClickListener(this, 0))
                .setNegativeButton("Cancelar", SettingsDialogClickListener(null, 2))
                .show()
        }
    }

    companion object {
        /**
         * onCreate passes this one constant to both the subscription and its listener.
         */
        const val TOPIC = "all"
        const val OFFLINE_MESSAGE = "Sem ligação à internet.\nToque para tentar novamente."
    }
}
