package channels;

/** A request about the platform view with this id. */
public class TouchRequest {
    public final int viewId;

    public TouchRequest(int viewId) {
        this.viewId = viewId;
    }
}
