/*
 * Holds the fields of a location service connection. CREATOR is a GeneratedParcelCreator set up
 * with case 12, and the constructor stores every argument unchanged.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

/** A connection to a location service: two binders, an intent and a tag. */
public final class ConnectionInfo {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new GeneratedParcelCreator(12);
    public final int versionCode;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent intent;
    public final String tag;

    /**
     * No argument is checked, so either binder, the intent or the tag may be null.
     */
    public ConnectionInfo(int versionCode, IBinder firstBinder, IBinder secondBinder, PendingIntent intent, String tag) {
        this.versionCode = versionCode;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.intent = intent;
        this.tag = tag;
    }
}
