// Stands in for kotlinx.coroutines.Deferred (R8-renamed); its members are on x8.j1_2.
package x8;

public interface b0_2 {
}
