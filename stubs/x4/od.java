// Stands in for kotlin.ResultKt (R8-renamed): throwOnFailure, handed on to the Kotlin stdlib.
package x4;

public final class od {
    private od() {
    }

    /** Rethrows the exception of a failed result; any other value passes. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
