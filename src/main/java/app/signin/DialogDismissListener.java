/*
 * Dialog button handler whose action depends on kind: kind 0 leaves the dialog open and any other
 * kind cancels it.
 */
package app.signin;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {

            case 0: {
                return;
            }

            default:
                // cancel() also runs any cancel listener attached to the dialog before it closes.
                dialog.cancel();
        }
    }
}
