/*
 * Dialog button handler that asks PlayServicesAvailability to make Play Services available for the
 * activity, then attaches an ActivityListener built with the code 3 to the returned task.
 */
package app.signin;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ActivityListener;
import playservices.PlayServicesAvailability;

public final class ConnectDialogClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;

    public ConnectDialogClickListener(AppCompatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which and dialog are ignored, so every button wired to this listener starts the same
        // availability request.
        PlayServicesAvailability.INSTANCE.makeAvailable(this.activity).addOnCompleteListener(new ActivityListener(this.activity, 3));
    }
}
