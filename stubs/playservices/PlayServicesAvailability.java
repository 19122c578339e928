// Stand-in for Google Play services' availability check (GoogleApiAvailability), a device service
// that is not rebuilt here: services count as available when their package is installed.
package playservices;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public boolean isAvailable(Context context) {
        try {
            // Only installation is checked here; GoogleApiAvailability also rejects outdated or
            // disabled services.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Completes with whether Play services are available now; no installer is opened here. */
    public Task<Boolean> makeAvailable(Activity activity) {
        return Tasks.forResult(isAvailable(activity));
    }
}
