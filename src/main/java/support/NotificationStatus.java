package support;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationStatus {

    public final Context context;

    public NotificationStatus(Context context) {
        this.context = context;
    }

    public final boolean areEnabled() {
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }
}
