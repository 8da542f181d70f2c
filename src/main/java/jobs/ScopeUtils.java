package jobs;

import kotlinx.coroutines.CoroutineScopeKt;

/** Helpers for coroutine scopes. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** Cancels the scope's job and its children; IllegalStateException when the scope has no job. */
    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
