/*
 * Wraps a remote binder so it can be used as an AccountAccessor. asBinder hands back that binder,
 * and equality and hashing rest on it alone, so descriptor and kind never affect comparison.
 */
package gmsservice;

import android.os.IBinder;

/** A remote AccountAccessor: the binder under its interface descriptor. Proxies of one binder are equal. */
public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountAccessorProxy && ((AccountAccessorProxy) other).remote.equals(remote);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the remote binder.
        return remote.hashCode();
    }
}
