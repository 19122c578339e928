// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), a sign-in service that is not
// rebuilt here: anonymous sign-in makes a local user with a new random uid, and ID tokens are
// random strings.
package com.google.firebase.auth;

import account.AccountUser;
import account.ProviderInfo;
import account.SignInOutcome;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

    public final FirebaseApp app;
    private FirebaseUser currentUser;
    private String idToken;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app, auth);
        }
        return auth;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    /**
     * Each call makes a new user with a new random uid and tells the listeners before returning a
     * finished task, unlike Firebase Auth, which returns an anonymous user already signed in and
     * completes later.
     */
    public Task signInAnonymously() {
        ProviderInfo info = new ProviderInfo(UUID.randomUUID().toString(), "firebase", null, null, null, null, false, null);
        AccountUser user = new AccountUser(null, info, app.name, null, null, null, null, true, null, true, null, null);
        currentUser = user;
        idToken = null;
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            listener.onAuthStateChanged(this);
        }
        return Tasks.forResult(new SignInOutcome(user, null, null));
    }

    /** The signed-in user; null before sign-in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The user's ID token, made anew when forceRefresh is set. */
    public Task<String> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        if (forceRefresh || idToken == null) {
            idToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(idToken);
    }
}
