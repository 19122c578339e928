package app.signin;

import android.content.DialogInterface;

import compat.CompatActivity;
import listeners.ActivityListener;
import playservices.PlayServicesAvailability;

public final class ConnectDialogClickListener implements DialogInterface.OnClickListener {

    public final CompatActivity activity;

    public ConnectDialogClickListener(CompatActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayServicesAvailability connectionManager = PlayServicesAvailability.INSTANCE;
        CompatActivity activity = this.activity;
        connectionManager.makeAvailable(activity).addOnCompleteListener(new ActivityListener(activity, 3));
    }
}
