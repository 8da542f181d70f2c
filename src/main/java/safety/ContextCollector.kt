package safety

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import stream.Collector

/**
 * Wraps [downstream] for an action that may emit: each emit first checks that the collecting job
 * is still active, and after [release] no more emits are accepted.
 */
class ContextCollector(private val downstream: Collector, private val context: CoroutineContext) : Collector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Emit after the collector was released" }
        context.ensureActive()
        downstream.emit(value)
    }

    fun release() {
        released = true
    }
}
