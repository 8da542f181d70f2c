/*
 * Stand-in for Google Play services' LocationRequest: a priority and an update interval,
 * parcelable so that a SafeParcel field can carry it.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            // Reads a plain int then a long, unlike Play services' LocationRequest, which parcels
            // itself as a SafeParcel object with field headers.
            return new LocationRequest(parcel.readInt(), parcel.readLong());
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public final int priority;
    public final long intervalMillis;

    public LocationRequest(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(priority);
        parcel.writeLong(intervalMillis);
    }
}
