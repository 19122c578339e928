package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import compat.CompatActivity;

public final class ActivityListener implements OnCompleteListener {

    public final CompatActivity activity;
    public final int kind;

    public ActivityListener(CompatActivity activity, int kind) {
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
