// Stands in for kotlin.coroutines.Continuation (R8-renamed); nothing here calls its members.
package c8;

public interface c_2 {
}
