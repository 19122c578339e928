/*
 * Checks that PreferencesSnapshotCollector.collect finishes and leaves a stored value in place.
 * The test writes uid into the DataStore of a PreferencesStore, runs collect, then reads the first
 * data and expects the same uid. Each step runs in its own runBlocking, so it completes before the
 * next begins.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesSnapshotCollectorTest {

    @Test
    public void collectWritesTheFirstSnapshotBack() throws InterruptedException {
        PreferencesStore store = new PreferencesStore(RuntimeEnvironment.getApplication());
        Preferences.Key<String> uid = PreferencesKeys.stringKey("uid");
        // The Kotlin suspend functions are called from Java by passing the block's continuation,
        // done, as the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.getDataStore().updateData((prefs, next) -> {
            MutablePreferences edited = prefs.toMutablePreferences();
            edited.set(uid, "a1b2");
            return edited;
        }, done));

        // runBlocking returns only after collect does, so collect has to end on its own for the
        // test to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new PreferencesSnapshotCollector(store).collect(done));

        Preferences saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(store.getDataStore().getData(), done));
        assertEquals("a1b2", saved.get(uid));
    }
}
