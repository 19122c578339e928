// Stand-in for Firebase's app handle (com.google.firebase.FirebaseApp), which no registry here
// serves: one app per name, created on first use.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    public final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        // Creates any name; Firebase throws for uninitialized apps.
        if (app == null) {
            app = new FirebaseApp(name);
            APPS.put(name, app);
        }
        return app;
    }
}
