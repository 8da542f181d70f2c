/*
 * Stores one coroutine scope, given at construction and never replaced.
 */
package owners;

import jobs.CoroutineScope;

/** Owns a coroutine scope. */
public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
