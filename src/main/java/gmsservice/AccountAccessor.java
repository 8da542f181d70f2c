package gmsservice;

import android.os.IInterface;

/** An IAccountAccessor, local or a proxy of a remote binder. */
public interface AccountAccessor extends IInterface {
}
