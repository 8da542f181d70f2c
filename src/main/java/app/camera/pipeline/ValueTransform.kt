package app.camera.pipeline

/** Maps each value of a stream to the value emitted instead. */
interface ValueTransform {
    suspend fun apply(value: Any?): Any?
}
