/*
 * Reads the signed-in Firebase user's uid and saves it under the "uid" key in the activity's
 * default shared preferences. Nothing is written when there is no current user or when the uid is
 * null.
 */
package app.signin;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import account.AccountUser;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import freebee.yunit.pt.freebee.MainActivity;

public final class AuthUidSaver {
    public final MainActivity activity;

    public AuthUidSaver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The current user is cast to AccountUser to reach info.uid. apply() writes the preference
     * asynchronously, so the method returns before the value reaches disk.
     */
    public final void saveUidFromAuth(FirebaseAuth auth) {
        FirebaseUser firebaseUser = auth.getCurrentUser();
        String uid = null;
        if (firebaseUser != null) uid = ((AccountUser) firebaseUser).info.uid;

        if (uid == null) return;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
        editor.putString("uid", uid);
        editor.apply();
    }
}
