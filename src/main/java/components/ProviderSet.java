package components;

import java.util.HashSet;
import java.util.Set;

import providers.ValueProvider;

/** Providers of one kind, guarded by this set; once values exists it holds their values instead. */
public final class ProviderSet {
    public final Set<ValueProvider> providers = new HashSet<>();
    public Set<Object> values;
}
