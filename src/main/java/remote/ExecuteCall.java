package remote;

/** Given by the caller: the remote call that a built request executes. */
public interface ExecuteCall {
}
