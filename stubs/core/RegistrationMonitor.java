// Stand-in for the Realtime Database's record of attached registrations (ZombieEventManager).
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistrationMonitor {
    public static final RegistrationMonitor INSTANCE = new RegistrationMonitor();

    public final Map<ValueRegistration, List<ValueRegistration>> registrations = new HashMap<>();
}
