/*
 * Stand-in for Google Play services' availability client (GoogleApiAvailabilityLight, renamed
 * a_2 by R8): g() gives the minimum Play services version that the client asks for.
 */
package com.google.android.gms.common.internal;

public class a_2 {
    public final int minimumVersion;

    public a_2(int minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public int g() {
        return minimumVersion;
    }
}
