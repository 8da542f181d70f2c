package jobs;

/** A kotlinx coroutine scope; its context's Job is what cancelling stops. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
