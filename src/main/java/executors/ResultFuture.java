package executors;

import futures.AbstractResultFuture;

/** A future completed by its producer with a value or an exception. */
public final class ResultFuture extends AbstractResultFuture {
}
