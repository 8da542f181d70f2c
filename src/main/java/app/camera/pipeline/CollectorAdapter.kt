package app.camera.pipeline

import safety.AbortSignal
import stream.Collector

/**
 * Kind 2 passes values to the collector in [b] while the StepAction in [a] accepts them, and
 * aborts collection with an [AbortSignal] owned by this adapter at the first refused value.
 * Kind 4 emits to the collector in [a] each value mapped by the ValueTransform in [b].
 */
class CollectorAdapter(private val kind: Int, private val a: Any?, private val b: Any?) : Collector {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            if (!(a as StepAction).test(value)) throw AbortSignal(this)
            (b as Collector).emit(value)
        } else {
            (a as Collector).emit((b as ValueTransform).apply(value))
        }
    }
}
