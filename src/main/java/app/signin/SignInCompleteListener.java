package app.signin;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import auth.SignInResult;

import account.AccountUser;
import account.SignInOutcome;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import core.RegistrationMonitor;
import core.Repository;
import core.ValueRegistration;

import database.Database;
import database.DbReference;

import freebee.yunit.pt.freebee.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messaging.PushToken;

import queries.ViewSpec;

import runnables.DispatchRunnable;

import support.QueryRef;

import utilities.Checks;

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

                if ((task == null || !task.isSuccessful())) {
                    this.activity.showLoading("Erro ao conectar o utiilizador!\nVerifique se o dispositivo tem Google Play Services.");
                    return;
                }

                boolean notificationStatus = NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
                SignInResult result = (SignInResult) task.getResult();

                String authUidReceived;
                if (result != null && ((SignInOutcome) result).user != null) {
                    AccountUser authInfo = ((SignInOutcome) result).user;
                    authUidReceived = authInfo.info.uid;
                } else {
                    authUidReceived = null;
                }

                if ((authUidReceived == null || authUidReceived.length() == 0)) {
                    this.activity.showLoading("Erro ao conectar o utilizador. Tente novamente.");
                    return;
                }

                //guarda o do utilizador recebido
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putString("uid", authUidReceived);
                editor.apply();

                //atualizar estado das notificacoes
                String uid = authUidReceived;

                DbReference firebaseDatabase = Database.getInstance().getReference("Devices").child(uid);
                HashMap updates = new HashMap();
                updates.put("push_status", String.valueOf(notificationStatus));
                firebaseDatabase.setValue(updates);


                SignInCallback onRefreshTimeReceived = new SignInCallback(0, task, this.activity);

                //se uid invalido
                if ((uid.length() == 0)) {
                    onRefreshTimeReceived.invoke(false);
                    return;
                }

                //listener para refresh time
                QueryRef callerRef = Database.getInstance().getReference("ReadOnly").child(uid).child("refreshTime");

                SignInRequest listener = new SignInRequest(this.activity, onRefreshTimeReceived);

                //anexar listener
                ValueRegistration listenerRef = new ValueRegistration((Repository) callerRef.repo, listener, new ViewSpec(callerRef.path, callerRef.params));
                RegistrationMonitor manager = RegistrationMonitor.INSTANCE;

                synchronized (manager.registrations) {
                    List<ValueRegistration> list = (List) manager.registrations.get(listenerRef);
                    if (list == null) {
                        list = new ArrayList<ValueRegistration>();
                        manager.registrations.put(listenerRef, list);
                    }

                    list.add(listenerRef);
                    if (!listenerRef.spec.isDefault()) {
                        ViewSpec viewSpec = ViewSpec.defaultAt(listenerRef.spec.path);
                        ValueRegistration entry = new ValueRegistration(listenerRef.repo, listenerRef.listener, viewSpec);
                        List<ValueRegistration> list2 = (List) manager.registrations.get(entry);
                        if (list2 == null) {
                            list2 = new ArrayList<ValueRegistration>();
                            manager.registrations.put(entry, list2);
                        }
                        list2.add(listenerRef);
                    }

                    listenerRef.attached = true;
                    Checks.hardAssert(!listenerRef.removed.get());
                    Checks.hardAssert(listenerRef.monitor == null);
                    listenerRef.monitor = manager;
                }

                ((Repository) callerRef.repo).scheduleNow(new DispatchRunnable(21, callerRef, listenerRef));
                return;
            }

            //onCompleteListener para device token
            default: {

                if ((task == null || !task.isSuccessful())) {
                    Toast.makeText(this.activity, "Erro ao estabelecer a com o servi\u00e7o de mensagens!\nVerifique se o dispositivo tem Google Play Services.", 1).show();
                } else {
                    PushToken result = (PushToken) task.getResult();

                    PushToken result2 = (PushToken) task.getResult();
                    String sendPrefixBtch2 = result2 != null ? result2.value : null;

                    //actualizar variavel pushid
                    String value = (sendPrefixBtch2 == null) ? "" : sendPrefixBtch2;
                    this.activity.requestHeaders.put("pushid", value);
                }
                activity.loadWebUrl();
            }
        }
    }
}
