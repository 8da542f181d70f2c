package app.camera.pipeline

import safety.AbortSignal
import stream.Collector

/**
 * Kind 2 passes values to the collector in [second] while the StepAction in [first] accepts them,
 * and aborts collection with an [AbortSignal] owned by this adapter at the first refused value.
 * Kind 4 emits to the collector in [first] each value mapped by the ValueTransform in [second].
 */
class CollectorAdapter(private val kind: Int, private val first: Any?, private val second: Any?) : Collector {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            if (!(first as StepAction).test(value)) throw AbortSignal(this)
            (second as Collector).emit(value)
        } else {
            (first as Collector).emit((second as ValueTransform).apply(value))
        }
    }
}
