// Stands in for kotlin.collections.ArrayDeque (R8-renamed).
package z7;

public final class g_2 extends java.util.ArrayDeque<Object> {
}
