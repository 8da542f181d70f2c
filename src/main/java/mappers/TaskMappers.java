package mappers;

import tasks.ResultMapper;

/**
 * Shared result mappers.
 */
public final class TaskMappers {
    private TaskMappers() {
    }

    /**
     * Passes the operation's result on; a failed operation fails the chained one.
     */
    public static final ResultMapper DEFAULT = operation -> operation.result();
}
