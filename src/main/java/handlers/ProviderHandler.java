package handlers;

import providers.ValueProvider;

/** Waits for a deferred provider to be set, and is handed the provider once it is. */
public interface ProviderHandler {
    void handle(ValueProvider<?> provider);
}
