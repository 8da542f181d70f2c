package apps;

import java.util.HashMap;
import java.util.Map;

/** An app kept under its name from creation until it is released. */
public final class NamedApp {
    private static final Map<String, NamedApp> APPS = new HashMap<>();
    public final String name;

    public NamedApp(String name) {
        this.name = name;
        synchronized (APPS) {
            APPS.put(name, this);
        }
    }

    /** The app of that name; IllegalStateException when there is none. */
    public static NamedApp get(String name) {
        synchronized (APPS) {
            NamedApp app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("App " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void release() {
        synchronized (APPS) {
            APPS.remove(name, this);
        }
    }
}
