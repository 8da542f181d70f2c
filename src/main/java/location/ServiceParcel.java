/*
 * Bundles a LocationParcel with three binders, a pending intent and a tag, all fixed at
 * construction. CREATOR is the GeneratedParcelCreator for case 14.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

/** A location update registration: the request, its binders, intent and tag; versionCode 1 by default. */
public final class ServiceParcel {
    public static final Parcelable.Creator<ServiceParcel> CREATOR = new GeneratedParcelCreator(14);
    public final int versionCode;
    /**
     * The request side of the registration; the LocationRequest, client list, flags and time limit
     * live inside it.
     */
    public final LocationParcel locationParcel;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent intent;
    public final IBinder thirdBinder;
    public final String tag;

    /**
     * Every argument is stored as given, with no null checks, so any binder, the intent or the tag
     * may be absent.
     */
    public ServiceParcel(int versionCode, LocationParcel locationParcel, IBinder firstBinder, IBinder secondBinder, PendingIntent intent, IBinder thirdBinder, String tag) {
        this.versionCode = versionCode;
        this.locationParcel = locationParcel;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.intent = intent;
        this.thirdBinder = thirdBinder;
        this.tag = tag;
    }
}
