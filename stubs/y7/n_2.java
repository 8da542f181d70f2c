// Stands in for kotlin.Unit (R8-renamed): the one unit value.
package y7;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
