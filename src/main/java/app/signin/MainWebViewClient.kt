/*
 * Routes WebView navigation and reacts to page loads for MainActivity. Links whose host and text
 * match the webviewURL string resource are reloaded in the same WebView with the activity's
 * request headers, and every other link goes to the system as an ACTION_VIEW intent. Load, SSL and
 * HTTP errors are only logged. When a page finishes, the loading views give way to the content,
 * and any missing location or notification permissions are requested in one call.
 */
package app.signin

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.location.LocationManager
import android.net.Uri
import android.net.http.SslError
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import freebee.yunit.pt.freebee.MainActivity
import freebee.yunit.pt.freebee.R

class MainWebViewClient(private val activity: MainActivity) : WebViewClient() {

    /**
     * This is the older string-based callback; the WebResourceRequest overload below repeats the
     * same routing for platforms that call it instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val webviewURL = activity.getString(R.string.webviewURL)
        if (isWebviewUrl(Uri.parse(url), webviewURL)) {
            // apply logs the header map and returns that same map, so the logged headers are
            // exactly the ones sent.
            val headersMap = activity.requestHeaders.apply {
                logD(this.toString())
            }
            // Loading explicitly is what attaches the headers; letting WebView follow the link
            // itself would not add them.
            view.loadUrl(url, headersMap)
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles the link: it is dropped and the page stays.
            }
        }
        return true // true = we handle opening the link
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL is swallowed, since returning true stops WebView from loading
        // anything.
        if (request?.url == null) {
            return true
        }
        val webviewURL = activity.getString(R.string.webviewURL)
        if (isWebviewUrl(request.url, webviewURL)) {
            val headersMap = activity.requestHeaders.apply {
                logD(this.toString())
            }
            view?.loadUrl(request.url.toString(), headersMap)
        } else {
            // Any non-matching URL, including custom schemes, goes to the system; one that no
            // installed app handles is dropped.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Every path returns true, so WebView never navigates on its own from this client.
        return true
    }

    private fun isWebviewUrl(uri: Uri, webviewURL: String): Boolean {
        // A bare value such as "example.com/app" gets a "//" prefix so Uri.parse reads it as an
        // authority; without it the host would be null and no link would match.
        val base = Uri.parse(if (webviewURL.contains("://")) webviewURL else "//$webviewURL")
        val host = base.host ?: return false
        val scheme = base.scheme
        // The scheme is compared only when the resource names one; for "//example.com/app" the
        // scheme is null, so both http and https links pass.
        if (scheme != null && !scheme.equals(uri.scheme, ignoreCase = true)) {
            return false
        }
        return host.equals(uri.host, ignoreCase = true) && uri.toString().contains(webviewURL)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val requestUrl = request?.url
        val errorCode = error?.errorCode
        val errorDescription = error?.description
        logD("\n\trequest: $requestUrl\n\terror: $errorCode\n\terrorDescription: $errorDescription")
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        logD("\n\t errorCode: $errorCode\n\tdescription: $description\n\tfailingUrl: $failingUrl")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // super keeps WebViewClient's default, which cancels the handler, so a page with a
        // certificate error does not load and is only logged.
        super.onReceivedSslError(view, handler, error)
        val url = error?.url
        val primaryError = error?.primaryError
        logD("\nUrl: $url\nError: $primaryError")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val requestUrl = request?.url
        val statusCode = errorResponse?.statusCode
        logD("\n\trequest: $requestUrl\n\tResponseStatusCode: $statusCode")
    }

    override fun onPageStarted(webview: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(webview, url, favicon)
    }

    /**
     * This runs after every finished page, so the loading-UI reset and the permission and GPS
     * checks below repeat on each navigation.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.status_bar)
        }
        activity.binding.contentView.visibility = VISIBLE
        activity.binding.loadingView.visibility = GONE
        (activity.binding.loadingAnimation.background as AnimationDrawable).apply { stop() }
        activity.binding.loadingAnimation.visibility = GONE
        val permissionToAskList = mutableListOf<String>()
        // Runtime permissions exist from API 23, so nothing is asked here below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionToAskList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                // GPS is checked only once location permission is already granted, so a fresh
                // install sees the permission prompt first and the GPS dialog only on a later page
                // load.
                val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!isGPSEnabled) {
                    // The dialog cannot be cancelled, so the user must choose one of the two
                    // buttons.
                    AlertDialog.Builder(activity)
                        .setTitle("GPS Desativado")
                        .setMessage("Acesso ao GPS está desativado. Deseja ativar agora para ver as lojas mais próximas?")
                        .setCancelable(false)
                        .setPositiveButton("Sim", SettingsDialogClickListener(activity, 1))
                        .setNegativeButton("Não", DialogDismissListener(1))
                        .create()
                        .show()
                }
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionToAskList.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Location and notification requests are batched into a single prompt, and the result
        // reaches the activity under request code 6002.
        if (permissionToAskList.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionToAskList.toTypedArray(), 6002)
        }
    }
}
