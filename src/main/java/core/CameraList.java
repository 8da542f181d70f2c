package core;

import java.util.HashSet;
import java.util.Set;

import executors.ResultFuture;

import futures.Completer;

/** Cameras still being released; releaseFuture completes through releaseCompleter when none is left. */
public final class CameraList {
    public final Object lock = new Object();
    public final Set<CameraInfo> pending = new HashSet<>();
    public Completer releaseCompleter;
    public ResultFuture releaseFuture;
}
