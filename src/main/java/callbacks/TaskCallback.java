/*
 * Reacts to a Task finishing by asking FirebaseMessaging for the current push token, then hands
 * that second task to a SignInCompleteListener built with the stored activity and the number 1.
 */
package callbacks;

import app.signin.SignInCompleteListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import freebee.yunit.pt.freebee.MainActivity;

public final class TaskCallback implements OnCompleteListener {

    public final int kind;
    public final Task signInTask;
    public final MainActivity activity;

    public TaskCallback(int kind, Task signInTask, MainActivity activity) {
        this.kind = kind;
        this.signInTask = signInTask;
        this.activity = activity;
    }

    //kind 1: token atualizado, pede o token de push; a pagina carrega quando chegar
    @Override
    public final void onComplete(Task task) {
        // Runs the same way whether the finished task succeeded, failed or was cancelled.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignInCompleteListener(this.activity, 1));
    }
}
