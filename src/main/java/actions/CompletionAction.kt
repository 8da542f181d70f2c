package actions

import stream.Collector

/** Runs when a stream ends; [cause] is null after a normal end. */
interface CompletionAction {
    suspend fun run(collector: Collector, cause: Throwable?)
}
