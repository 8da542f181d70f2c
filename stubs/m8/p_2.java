// Stands in for kotlin.jvm.functions.Function2 (R8-renamed).
package m8;

public interface p_2 {
    Object g(Object first, Object second);
}
