package holders;

import executors.ResultFuture;

/** Holds the future a task's result goes to. */
public final class FutureHolder {
    public final ResultFuture future = new ResultFuture();
}
