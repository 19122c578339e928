// Stand-in for the Realtime Database's record of attached registrations.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZombieEventManager {
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final Map<ValueEventRegistration, List<ValueEventRegistration>> registrations = new HashMap<>();
}
