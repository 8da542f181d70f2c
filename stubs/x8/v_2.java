// Stands in for kotlinx.coroutines.CoroutineScope (R8-renamed); nothing here calls its members.
package x8;

public interface v_2 {
}
