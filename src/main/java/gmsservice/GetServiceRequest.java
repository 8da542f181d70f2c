/*
 * Carries everything a client sends when it asks the service broker for a service: version codes,
 * flags, the package, a callback binder, scopes, extras, the account, two feature lists, the pid
 * and an attribution tag. The constructor stores every argument unchanged. writeToParcel hands the
 * whole object to GeneratedParcelCreator.writeRequest, so the parcel layout lives outside this
 * class.
 */
package gmsservice;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import connection.ParcelItem;

import parcelbase.BaseParcelable;

/** The request a client sends to the service broker for one service (case 5 of the creator). */
public final class GetServiceRequest extends BaseParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GeneratedParcelCreator(5);
    /** Shared defaults for absent scopes and features. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /**
     * Shared empty arrays that callers can pass instead of allocating one per request; a
     * zero-length array has no elements that a write could change.
     */
    public static final ParcelItem[] DEFAULT_FEATURES = new ParcelItem[0];
    public final int versionCode;
    public final int clientVersion;
    public final int flags;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ParcelItem[] features;
    public final ParcelItem[] clientFeatures;
    public final boolean includeExtras;
    public final int callingPid;
    public final boolean notifyOnly;
    public final String attributionTag;

    /**
     * Nothing is checked or defaulted here, so null scopes or features stay null unless the caller
     * passes the shared defaults.
     */
    public GetServiceRequest(int versionCode, int clientVersion, int flags, String packageName, IBinder callback, Scope[] scopes, Bundle extras, Account account, ParcelItem[] features, ParcelItem[] clientFeatures, boolean includeExtras, int callingPid, boolean notifyOnly, String attributionTag) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.flags = flags;
        this.packageName = packageName;
        this.callback = callback;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.clientFeatures = clientFeatures;
        this.includeExtras = includeExtras;
        this.callingPid = callingPid;
        this.notifyOnly = notifyOnly;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags parameter hides the field of the same name, so this call passes the parcel
        // write flags, not the request's flags.
        GeneratedParcelCreator.writeRequest(this, parcel, flags);
    }
}
