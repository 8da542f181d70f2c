package core;

/** Receives updates. */
public interface UpdateReceiver<T> {
    void onUpdate(T update);
}
