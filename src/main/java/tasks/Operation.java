package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of asynchronous work: once complete, a result or an exception, handed to each
 * listener, whether added before or after completion. Only the first completion counts.
 */
public final class Operation {
    private final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<CompleteListener> toTell;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : toTell) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean succeeded() {
        return complete && exception == null;
    }

    /**
     * The result; IllegalStateException, with the failure as cause, unless the operation succeeded.
     */
    public synchronized Object result() {
        if (!succeeded()) {
            throw new IllegalStateException(complete ? "Operation failed" : "Operation not complete", exception);
        }
        return result;
    }

    public void addListener(CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /**
     * An Operation that completes, on executor, with what mapper makes of this one once complete;
     * when mapper returns an Operation, with that one's outcome. A mapper that throws fails it.
     */
    public Operation chain(Executor executor, ResultMapper mapper) {
        Operation next = new Operation();
        addListener(done -> executor.execute(() -> {
            try {
                Object value = mapper.then(done);
                if (value instanceof Operation) {
                    ((Operation) value).addListener(other -> next.finish(other.result, other.exception));
                } else {
                    next.setResult(value);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
