/*
 * Whatever the task's outcome, onComplete relaunches the held activity with the intent that
 * started it and then finishes the current instance, so a fresh copy replaces it.
 */
package listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActivityListener implements OnCompleteListener {

    public final AppCompatActivity activity;
    public final int kind;

    public ActivityListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    //kind 3: reinicia a activity depois de tentar ativar o Google Play Services
    @Override
    public final void onComplete(Task task) {
        this.activity.startActivity(this.activity.getIntent());
        this.activity.finish();
    }
}
