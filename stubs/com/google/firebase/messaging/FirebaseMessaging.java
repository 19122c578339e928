// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), a push
// service that is not here: the device's push token is a random string made once, and topic
// subscriptions are kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import messaging.PushToken;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Set<String> topics = new HashSet<>();
    private PushToken token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Yields a PushToken; Firebase's task yields the token String.
     */
    public synchronized Task<PushToken> getToken() {
        if (token == null) {
            token = new PushToken(UUID.randomUUID().toString());
        }
        return Tasks.forResult(token);
    }

    public synchronized Task subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
