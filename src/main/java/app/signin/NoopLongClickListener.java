/*
 * Long-click handler that does nothing and returns true, marking every long click as consumed.
 */
package app.signin;

import android.view.View;

public final class NoopLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
