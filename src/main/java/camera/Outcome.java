package camera;

/** The outcome of a camera operation. */
public final class Outcome {
}
