// Stands in for AndroidX's R8-renamed Observer: told each value, or lifecycle state, it observes.
package androidx.lifecycle;

public interface e0_2 {
    void a(Object value);
}
