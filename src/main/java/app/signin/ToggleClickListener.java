/*
 * Click handler that starts Firebase sign-in through the activity only when the network monitor
 * reports a connection and the loading view is not showing; otherwise the click is ignored.
 */
package app.signin;

import android.view.View;

import freebee.yunit.pt.freebee.MainActivity;

public final class ToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.getNetworkMonitor().isNetworkAvailable()) return;
        // A tap while the loading view is visible is dropped, so repeated taps do not start
        // another sign-in.
        if (this.activity.loadingVisible) return;
        this.activity.signInToFirebase();
    }
}
