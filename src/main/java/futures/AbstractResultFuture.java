package futures;

import java.util.concurrent.CompletableFuture;

/** A future set from outside: get() returns the value, or throws ExecutionException with the exception. */
public abstract class AbstractResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
