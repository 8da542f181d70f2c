package util

import stream.Collector
import stream.Source

/** A source of values held until collection, emitted in order on each collection. */
class PendingSource(private val values: Iterable<*>) : Source {
    override suspend fun runCoroutine(arg1: Collector) {
        for (value in values) arg1.emit(value)
    }
}
