package tasks;

/**
 * Maps a completed Operation to the value, or the Operation, that the chained one completes with.
 */
public interface ResultMapper {
    Object then(Operation operation) throws Exception;
}
