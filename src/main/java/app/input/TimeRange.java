/*
 * Immutable pair of start and end times; their order is not checked.
 */
package app.input;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
