package tasks;

/**
 * The producer side of a task: holds the result or the exception that completed it, for a caller
 * to read.
 */
public final class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void setError(Exception exception) {
        setException(exception);
    }
}
