package source;

import control.CameraController;
import tasks.CompletionSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a submitted 3A request (kind 4, the only one used): completes the requests
 * that were pending when it was submitted, or fails them with the cause.
 */
public final class ResultDispatch implements Function1 {
    public final int kind;
    private final List<CompletionSource> requests;
    private final CameraController controller;

    public ResultDispatch(int kind, List<CompletionSource> requests, CameraController controller) {
        this.kind = kind;
        this.requests = requests;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (controller.lock) {
            controller.pendingRequests.removeAll(requests);
        }
        for (CompletionSource request : requests) {
            if (cause == null) {
                request.setResult(Unit.INSTANCE);
            } else {
                request.setException((Exception) cause);
            }
        }
        return Unit.INSTANCE;
    }
}
