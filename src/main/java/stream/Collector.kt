package stream

/** Receives the values of a [Source], one at a time. */
interface Collector {
    suspend fun emit(value: Any?)
}
