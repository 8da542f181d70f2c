package api;

import com.google.android.gms.common.api.Status;

/**
 * Fails a task with the Status that ended it.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
