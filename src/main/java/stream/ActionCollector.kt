package stream

import refs.MatchFlag

/**
 * Drops leading values while [action] answers true. The first value it refuses sets [flag], and
 * from then on every value goes to [downstream] without asking [action] again.
 */
class ActionCollector(
    private val flag: MatchFlag,
    private val downstream: Collector,
    private val action: suspend (Any?) -> Any?
) : Collector {
    override suspend fun emit(value: Any?) {
        if (!flag.matched) {
            if (action(value) == true) return
            flag.matched = true
        }
        downstream.emit(value)
    }
}
