// Stands in for kotlin.jvm.functions.Function1 (R8-renamed).
package m8;

public interface l_2 {
    Object h(Object value);
}
