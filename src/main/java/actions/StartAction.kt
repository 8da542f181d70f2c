package actions

import stream.Collector

/** Runs before upstream is collected, and may emit first values. */
interface StartAction {
    suspend fun run(collector: Collector)
}
