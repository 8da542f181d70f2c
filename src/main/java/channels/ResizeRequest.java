package channels;

/** Asks to resize the platform view with this id. */
public class ResizeRequest {
    public final int viewId;

    public ResizeRequest(int viewId) {
        this.viewId = viewId;
    }
}
