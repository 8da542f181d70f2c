// Stands in for kotlin.jvm.internal.Ref.LongRef (R8-renamed): a long a lambda captures by reference.
package n8;

public final class p_2 {
    public long X;
}
