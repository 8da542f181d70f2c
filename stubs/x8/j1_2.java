// Stands in for kotlinx.coroutines.JobSupport, as a CompletableDeferred (R8-renamed); backed by
// kotlinx.coroutines' own CompletableDeferred.
package x8;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class j1_2 implements b0_2 {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    /** invokeOnCompletion: runs the handler with the failure cause (null on success) once done. */
    public void k(m8.l_2 handler) {
        deferred.invokeOnCompletion(cause -> {
            handler.h(cause);
            return Unit.INSTANCE;
        });
    }
}
