package cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

import jobs.CompletionHandle;

/** Collects the flow of available camera ids while collecting is true; job is the collecting coroutine. */
public final class CameraIdCollector {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public CompletionHandle job;
}
