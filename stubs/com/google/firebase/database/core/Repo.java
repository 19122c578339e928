// Stand-in for the Realtime Database's Repo, whose server is not here: it keeps the tree in memory
// and fires each registration with its path's value when it is added and on every write that
// touches that path.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Repo {
    private final Map<String, Object> root = new HashMap<>();
    private final List<ValueEventRegistration> registrations = new ArrayList<>();

    /**
     * Runs the task at once on the caller's thread, where the Realtime Database's Repo hands it to
     * its run loop.
     */
    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    public void addEventCallback(ValueEventRegistration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        // Called at once with the raw value, where the library later delivers a snapshot on the
        // main thread.
        registration.listener.onDataChange(getValue(registration.spec.path));
    }

    public synchronized Object getValue(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void setValue(String path, Object value) {
        List<ValueEventRegistration> touched = new ArrayList<>();
        synchronized (this) {
            String[] keys = path.split("/");
            Map<String, Object> node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object child = node.get(keys[i]);
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    node.put(keys[i], child);
                }
                node = (Map<String, Object>) child;
            }
            if (value == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.put(keys[keys.length - 1], value instanceof Map ? new HashMap<>((Map<String, Object>) value) : value);
            }
            for (ValueEventRegistration registration : registrations) {
                String watched = registration.spec.path;
                if (watched.equals(path) || path.startsWith(watched + "/") || watched.startsWith(path + "/")) {
                    touched.add(registration);
                }
            }
        }
        for (ValueEventRegistration registration : touched) {
            registration.listener.onDataChange(getValue(registration.spec.path));
        }
    }
}
