/*
 * Dialog button handler whose payload means different things by kind. For kinds 0 and 1 the
 * payload is the MainActivity, used to open the app's notification settings or the location source
 * settings. For any other kind the payload is an optional follow-up click listener that runs after
 * the dialog is dismissed.
 */
package app.signin;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import freebee.yunit.pt.freebee.MainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object payload;

    public SettingsDialogClickListener(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The payload is cast per branch, so a kind whose payload has the wrong type fails with a
        // ClassCastException when clicked.
        Object payload = this.payload;
        switch (this.kind) {


            //actionListener no dialog error de notificacao
            case 0: {
                // EXTRA_APP_PACKAGE names this app's package, so the settings screen opens
                // directly on its notification page.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ((MainActivity) payload).getPackageName());
                ((MainActivity) payload).startActivity(intent);
                return;
            }

            //actionListener no dialog location
            case 1: {
                ((MainActivity) payload).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                // Neither settings branch closes the dialog itself; it stays as the dialog's own
                // button handling leaves it.
                return;
            }

            //actionListener nos dialog para dismiss
            default: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) payload;
                // Dismissing comes before the follow-up listener, so that listener sees an already
                // closed dialog and gets the same which value; a null payload just dismisses.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                    return;
                }
                return;
            }
        }
    }
}
