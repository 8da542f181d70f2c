/*
 * Bundles a ClientFlags with two enabled flags, two int id arrays and a limit. Parceling goes
 * through the shared creator, with the number 4.
 */
package gmsservice;

import android.os.Parcelable;

/** A client configuration: its flags, two id lists (null when empty) and a limit. */
public final class ConfigParcel {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new GeneratedParcelCreator(4);
    public final ClientFlags clientFlags;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    /**
     * Neither array is copied, so changes to a caller's array show up in this object.
     */
    public final int[] firstIds;
    public final int limit;
    public final int[] secondIds;

    public ConfigParcel(ClientFlags clientFlags, boolean firstEnabled, boolean secondEnabled, int[] firstIds, int limit, int[] secondIds) {
        this.clientFlags = clientFlags;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.firstIds = firstIds;
        this.limit = limit;
        this.secondIds = secondIds;
    }
}
