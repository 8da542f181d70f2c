package checks;

public final class Conditions {
    private Conditions() {
    }

    /** @throws IllegalArgumentException with the message when the condition is false */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
