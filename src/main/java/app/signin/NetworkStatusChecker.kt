/*
 * Reports whether the device has an active network over cellular, Wi-Fi, Bluetooth or Ethernet,
 * choosing the platform API by SDK level. It also lazily builds per-transport info objects that
 * share the listener callback, and it picks the one that matches the active network's transport.
 */
package app.signin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import freebee.yunit.pt.freebee.MainActivity

class NetworkStatusChecker(private val context: MainActivity) {

    /**
     * This must be assigned before handler or initial is first read, because the lazy list
     * captures the value at that moment and later reassignments never reach it.
     */
    @JvmField
    var listener: ((Boolean) -> Unit)? = null

    private val transport by lazy {
        val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        listOf(NetworkTransportInfo(WIFI, connectivityService::isActiveNetworkMetered))
    }

    private val handler by lazy {
        listOf(CellularInfo(listener), WifiInfo(listener), BluetoothInfo(listener), EthernetInfo(listener))
    }

    private val initial by lazy {
        val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityService.activeNetwork?.let { activeNetwork ->
            connectivityService.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                when {
                    // The checks run in order, so a network reporting both cellular and Wi-Fi maps
                    // to the cellular entry; initial is null when there is no active network or no
                    // capabilities.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> handler.first { it.info == CELLULAR }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> handler.first { it.info == WIFI }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> handler.first { it.info == BLUETOOTH }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> handler.first { it.info == ETHERNET }
                    else -> handler.first { it.info == NONE }
                }
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only these four transports count, and a network reporting none of them yields false.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Before API 23 the older NetworkInfo is used, and a connection still being set up
            // counts as available.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
