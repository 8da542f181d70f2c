/*
 * Compares two objects for equality without failing when either one is null.
 */
package gmsservice;

/** Null-safe equality. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean equal(Object first, Object second) {
        // The reference check runs first, so two nulls are equal; a null first with a non-null
        // second is unequal.
        return first == second || (first != null && first.equals(second));
    }
}
