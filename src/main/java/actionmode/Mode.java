package actionmode;

/** An action mode shown by the activity; passed to its callbacks. */
public interface Mode {
}
