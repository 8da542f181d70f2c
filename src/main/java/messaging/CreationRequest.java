package messaging;

/** Asks for a platform view of a registered type under a view id. */
public class CreationRequest {
    public final int viewId;
    public final String viewType;

    public CreationRequest(int viewId, String viewType) {
        this.viewId = viewId;
        this.viewType = viewType;
    }
}
