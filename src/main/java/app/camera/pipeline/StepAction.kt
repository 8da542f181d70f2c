package app.camera.pipeline

/** Says whether a value may pass; the first false ends collection. */
interface StepAction {
    suspend fun test(value: Any?): Boolean
}
