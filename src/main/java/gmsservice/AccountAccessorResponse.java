/*
 * Carries an account accessor binder, a ResolutionInfo, a version code and two booleans across a
 * Parcel. writeToParcel emits them as fields 1 to 5 of one framed record, and branch 1 of
 * GeneratedParcelCreator reads that record back into a new instance. Equality looks only at the
 * resolution and at the accessor each binder resolves to.
 */
package gmsservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ResolutionInfo;

import parcelbase.BaseParcelable;

import parcelio.SafeParcelWriter;

public final class AccountAccessorResponse extends BaseParcelable {
    /**
     * Type 1 selects the branch of GeneratedParcelCreator that reads fields 1 to 5 in the layout
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR = new GeneratedParcelCreator(1);
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ResolutionInfo resolution;
    public final boolean resolvable;
    public final boolean hasResolution;

    public AccountAccessorResponse(int versionCode, IBinder accountAccessorBinder, ResolutionInfo resolution, boolean resolvable, boolean hasResolution) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.resolution = resolution;
        this.resolvable = resolvable;
        this.hasResolution = hasResolution;
    }

    /**
     * Null or a non-AccountAccessorResponse gives false, and the same reference gives true.
     * Otherwise the resolutions must be equal, and the accessors obtained from both binders must
     * match under ObjectEquality.equal. versionCode, resolvable and hasResolution play no part in
     * the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (this != other) {
                if (!(other instanceof AccountAccessorResponse)) {
                    return false;
                }
                AccountAccessorResponse response = (AccountAccessorResponse)other;
                if (!this.resolution.equals(response.resolution)) {
                    return false;
                }
                AccountAccessor otherAccessor = null;
                IBinder binder = this.accountAccessorBinder;
                AccountAccessor accessor;
                if (binder == null) {
                    accessor = null;
                } else {
                    int stubMarker = AccountAccessorStub.marker;
                    // A binder living in this process can hand back its own AccountAccessor from
                    // queryLocalInterface. Any other binder is wrapped in an AccountAccessorProxy
                    // for the same descriptor, and a null binder stays a null accessor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (local instanceof AccountAccessor) {
                        accessor = (AccountAccessor)local;
                    } else {
                        accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                }

                IBinder otherBinder = response.accountAccessorBinder;
                if (otherBinder != null) {
                    int stubMarker = AccountAccessorStub.marker;
                    IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (local instanceof AccountAccessor) {
                        otherAccessor = (AccountAccessor)local;
                    } else {
                        otherAccessor = new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                }

                if (!ObjectEquality.equal(accessor, otherAccessor)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset from beginObjectHeader is handed to finishObjectHeader after field 5. The ids
        // and their order must match branch 1 of GeneratedParcelCreator, and the booleans go out
        // as the ints 1 and 0, which readBoolean reads back.
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessorBinder);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.resolvable ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.hasResolution ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
