/*
 * Reads the DataStore's current preferences once, then saves them through the store after
 * toPreferences().
 */
package app.prefs

import kotlinx.coroutines.flow.first

class PreferencesSnapshotCollector(private val store: PreferencesStore) {
    suspend fun collect() {
        val prefs = store.dataStore.data.first()
        store.savePreferences(prefs.toPreferences())
    }
}
