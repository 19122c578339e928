/*
 * Completion handler for two tasks, chosen by kind. Kind 0 handles Firebase sign-in: on failure or
 * an empty uid it shows an error through the activity's loading display. Otherwise it saves the
 * uid, writes the device's notification state under Devices/<uid>, and attaches a value listener
 * on ReadOnly/<uid>/refreshTime that reports through SignInRequest to a kind 0 SignInCallback. Any
 * other kind handles the push-token task: it stores the token as the "pushid" request header, or
 * shows a toast on failure, then loads the web URL in both cases.
 */
package app.signin;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import account.AccountUser;
import account.SignInOutcome;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.QuerySpec;

import freebee.yunit.pt.freebee.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messaging.PushToken;

import runnables.DispatchRunnable;

public final class SignInCompleteListener implements OnCompleteListener {

    public final int kind;
    public final MainActivity activity;

    public SignInCompleteListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {

            //onCompleteListener signin
            case 0: {

                // A null or failed task stops here, before getResult(), because getResult() throws
                // on a failed task.
                if ((task == null || !task.isSuccessful())) {
                    this.activity.showLoading("Erro ao conectar o utiilizador!\nVerifique se o dispositivo tem Google Play Services.");
                    return;
                }

                // Notification permission is read now so the database can mirror it; it is written
                // as the string "true" or "false".
                boolean notificationStatus = NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
                AuthResult result = (AuthResult) task.getResult();

                String uid;
                // The AuthResult is cast to SignInOutcome to reach its user; a missing result or
                // user leaves uid null.
                if (result != null && ((SignInOutcome) result).user != null) {
                    AccountUser authInfo = ((SignInOutcome) result).user;
                    uid = authInfo.info.uid;
                } else {
                    uid = null;
                }

                // Both a null and an empty uid stop the flow before anything is written.
                if (uid == null || uid.length() == 0) {
                    this.activity.showLoading("Erro ao conectar o utilizador. Tente novamente.");
                    return;
                }

                //guarda o do utilizador recebido
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                // This is the same "uid" key AuthUidSaver writes, so whichever path runs last
                // leaves its uid there.
                editor.putString("uid", uid);
                editor.apply();

                //atualizar estado das notificacoes
                DatabaseReference deviceRef = FirebaseDatabase.getInstance().getReference("Devices").child(uid);
                HashMap updates = new HashMap();
                updates.put("push_status", String.valueOf(notificationStatus));
                // setValue replaces the whole Devices/<uid> node with this map, so any other
                // children stored there are removed.
                deviceRef.setValue(updates);


                // The callback keeps the sign-in task and activity so the token refresh can finish
                // through TaskCallback after the refreshTime value arrives.
                SignInCallback onRefreshTimeReceived = new SignInCallback(0, task, this.activity);

                //se uid invalido
                if ((uid.length() == 0)) {
                    onRefreshTimeReceived.invoke(false);
                    return;
                }

                //listener para refresh time
                Query refreshTimeRef = FirebaseDatabase.getInstance().getReference("ReadOnly").child(uid).child("refreshTime");

                // SignInRequest turns each snapshot into a boolean and passes it to the callback,
                // whose kind 0 does not test that boolean.
                SignInRequest listener = new SignInRequest(this.activity, onRefreshTimeReceived);

                //anexar listener
                ValueEventRegistration listenerRef = new ValueEventRegistration(refreshTimeRef.repo, listener, new QuerySpec(refreshTimeRef.path, refreshTimeRef.params));
                // The registration is recorded in ZombieEventManager's shared map, keyed by the
                // registration itself, while holding that map's lock, and before any dispatch is
                // scheduled.
                ZombieEventManager manager = ZombieEventManager.INSTANCE;

                synchronized (manager.registrations) {
                    List<ValueEventRegistration> list = manager.registrations.get(listenerRef);
                    // The first registration under a key creates that key's list; later equal
                    // registrations are appended to it.
                    if (list == null) {
                        list = new ArrayList<ValueEventRegistration>();
                        manager.registrations.put(listenerRef, list);
                    }

                    list.add(listenerRef);
                    // A registration with a non-default query spec is also filed under the default
                    // spec at the same path, so it can be found under either key.
                    if (!listenerRef.spec.isDefault()) {
                        QuerySpec viewSpec = QuerySpec.defaultAt(listenerRef.spec.path);
                        ValueEventRegistration entry = new ValueEventRegistration(listenerRef.repo, listenerRef.listener, viewSpec);
                        List<ValueEventRegistration> list2 = manager.registrations.get(entry);
                        if (list2 == null) {
                            list2 = new ArrayList<ValueEventRegistration>();
                            manager.registrations.put(entry, list2);
                        }
                        list2.add(listenerRef);
                    }

                    // The registration is marked attached and handed to the manager as its
                    // monitor; the asserts require that it was not already removed and had no
                    // monitor, and they fail otherwise.
                    listenerRef.attached = true;
                    Utilities.hardAssert(!listenerRef.removed.get());
                    Utilities.hardAssert(listenerRef.monitor == null);
                    listenerRef.monitor = manager;
                }

                // The actual attach is queued on the repo through scheduleNow, so refreshTime data
                // reaches the listener only after that runnable runs.
                refreshTimeRef.repo.scheduleNow(new DispatchRunnable(21, refreshTimeRef, listenerRef));
                return;
            }

            //onCompleteListener para device token
            default: {

                if ((task == null || !task.isSuccessful())) {
                    // On failure the "pushid" header is left as it was, and the page still loads
                    // below.
                    Toast.makeText(this.activity, "Erro ao estabelecer a com o servi\u00e7o de mensagens!\nVerifique se o dispositivo tem Google Play Services.", Toast.LENGTH_LONG).show();
                } else {
                    // The result is cast to PushToken; a null result gives a null token.
                    PushToken result = (PushToken) task.getResult();
                    String token = result != null ? result.value : null;

                    //actualizar variavel pushid
                    String value = (token == null) ? "" : token;
                    this.activity.requestHeaders.put("pushid", value);
                }
                // Runs after both the success and the failure branch.
                activity.loadWebUrl();
            }
        }
    }
}
