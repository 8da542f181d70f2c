package stream

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

object StreamOps {
    /**
     * Runs [action] on [collector] with the [cause] the stream ended with. If the action itself
     * fails, the cause is kept as a suppressed exception of that failure.
     */
    @JvmStatic
    suspend fun runCompletion(collector: Collector, action: actions.CompletionAction, cause: Throwable?) {
        try {
            action.run(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }

    /**
     * Collects [upstream] into [collector] and returns the failure of upstream, or null when it
     * ends normally. Failures of the collector itself and cancellation are rethrown.
     */
    @JvmStatic
    suspend fun catchErrors(upstream: Source, collector: Collector): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.runCoroutine(object : Collector {
                override suspend fun emit(value: Any?) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            if (e === fromDownstream) throw e
            coroutineContext.ensureActive()
            return e
        }
        return null
    }
}
