/*
 * Lists the operations a platform-views channel handler implements. Most take a view id, or a
 * request carrying one. Only onResizeView also receives a callback, which it uses to report when
 * the resize is done.
 */
package channels;

import callbacks.ResizeCallback;
import messaging.CreationRequest;

/** Handles the requests of the platform-views channel. */
public interface ViewRequestHandler {
    void onCreatePlatformView(CreationRequest request);

    long getMessageId(CreationRequest request);

    void onDispatchMessage(CreationRequest request);

    void onMotionUpdate(int viewId, double x, double y);

    void onScroll(int viewId, int direction);

    void onResizeView(ResizeRequest request, ResizeCallback callback);

    void disposeView(TouchRequest request);

    void onViewDisposed(int viewId);

    void releaseView(int viewId);

    void releaseViewId(int viewId);

    void setAccessibilityEnabled(boolean enabled);

    boolean isSurfaceControlEnabled();
}
