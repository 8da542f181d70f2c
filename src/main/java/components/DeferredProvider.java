package components;

import handlers.ProviderHandler;

import providers.ValueProvider;

/** A provider set later, once: delegate is EMPTY until then, and handler waits for it. */
public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ValueProvider delegate = EMPTY;
    public ProviderHandler handler;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }
}
