/*
 * Holds a version code with two booleans and two ints, stored exactly as the constructor receives
 * them, and parcels through the shared creator.
 */
package gmsservice;

import android.os.Parcelable;

/** A client's two flags and two values (case 2). */
public final class ClientFlags {
    /**
     * ConfigParcel holds one of these as its clientFlags.
     */
    public static final Parcelable.Creator<ClientFlags> CREATOR = new GeneratedParcelCreator(2);
    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;

    public ClientFlags(int versionCode, boolean firstFlag, boolean secondFlag, int firstValue, int secondValue) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
