package stream

/** A cold stream: each collection emits its values to the given collector. */
interface Source {
    suspend fun runCoroutine(arg1: Collector)
}
