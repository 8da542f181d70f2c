package core;

import registry.UseCaseRegistry;

/** Holds the use-case registry. */
public final class RegistryHolder {
    public final UseCaseRegistry registry = new UseCaseRegistry();
}
