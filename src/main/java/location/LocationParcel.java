/*
 * Pairs a LocationRequest with the clients it serves, four flags and a time limit. CREATOR is the
 * shared GeneratedParcelCreator for case 13, and the constructor stores each argument as passed.
 */
package location;

import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import gmsservice.ClientEntry;
import gmsservice.GeneratedParcelCreator;

/** A location request with the clients it is made for, its flags and its time limit (Long.MAX_VALUE when none). */
public final class LocationParcel {
    public static final Parcelable.Creator<LocationParcel> CREATOR = new GeneratedParcelCreator(13);
    public final LocationRequest request;
    /**
     * The caller's list is kept by reference, not copied, so the caller's later changes to it show
     * through here even though the field is final.
     */
    public final ArrayList<ClientEntry> clients;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long timeLimit;

    /**
     * Arguments map one to one onto the fields in declaration order; nothing is validated.
     */
    public LocationParcel(LocationRequest request, ArrayList<ClientEntry> clients, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, long timeLimit) {
        this.request = request;
        this.clients = clients;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.timeLimit = timeLimit;
    }
}
