package handlers

import stream.Collector

/** Handles an upstream failure; it may emit replacement values or rethrow. */
interface ErrorHandler {
    suspend fun handle(collector: Collector, cause: Throwable)
}
