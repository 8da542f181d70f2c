package availability;

/**
 * The options a key event sender is created with.
 */
public class Options {
}
