package app.signin;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ActivityListener;
import playservices.PlayServicesAvailability;

public final class ConnectDialogClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;

    public ConnectDialogClickListener(AppCompatActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayServicesAvailability connectionManager = PlayServicesAvailability.INSTANCE;
        AppCompatActivity activity = this.activity;
        connectionManager.makeAvailable(activity).addOnCompleteListener(new ActivityListener(activity, 3));
    }
}
