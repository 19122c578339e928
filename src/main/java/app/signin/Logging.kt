/*
 * Writes a debug-level message to logcat under the fixed tag FRLOG.
 */
package app.signin

import android.util.Log

fun logD(message: String) {
    Log.d("FRLOG", message)
}
