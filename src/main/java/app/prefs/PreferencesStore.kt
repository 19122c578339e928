/*
 * Opens a Preferences DataStore backed by a file in the app's files directory, and replaces its
 * whole contents on request.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

class PreferencesStore(context: Context) {
    /**
     * PreferenceDataStoreFactory requires a file name ending in .preferences_pb. DataStore allows
     * only one active instance per file in a process, so two live PreferencesStore objects would
     * open the same file twice.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { File(context.filesDir, "settings.preferences_pb") },
    )

    suspend fun savePreferences(preferences: Preferences) {
        // The transform ignores the current data, so the given set replaces everything stored
        // instead of merging with it.
        dataStore.updateData { preferences }
    }
}
