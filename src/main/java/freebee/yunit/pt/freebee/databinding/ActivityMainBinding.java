/*
 * Inflates activity_main and looks up its four views by id once, exposing them as final fields.
 * MainActivity passes getRoot to setContentView and reaches the views through these fields. The
 * layout is inflated with no parent and not attached, so the activity attaches the root itself. A
 * missing id leaves its field null.
 */
package freebee.yunit.pt.freebee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import freebee.yunit.pt.freebee.R;

/** View binding of res/layout/activity_main.xml, in the form that Android's view binding generates. */
public final class ActivityMainBinding {

    private final View root;
    public final WebView contentView;
    public final LinearLayout loadingView;
    public final ImageView loadingAnimation;
    public final TextView loadingMessage;

    private ActivityMainBinding(View root) {
        this.root = root;
        this.contentView = root.findViewById(R.id.contentView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
        this.loadingMessage = root.findViewById(R.id.loadingMessage);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
