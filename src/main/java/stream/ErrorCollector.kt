package stream

/** Handed to a completion action after a failure: any emit rethrows that failure. */
class ErrorCollector(@JvmField val error: Throwable) : Collector {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
