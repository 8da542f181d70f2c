/*
 * Sends a status code and an optional PendingIntent through a Parcel, and compares results by
 * value. writeToParcel writes the int, then the intent or a null marker through PendingIntent's
 * helpers, and CREATOR reads them back in that order.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A connection result: its status code and the intent that resolves it, if any. */
public final class ResolutionInfo implements Parcelable {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
        @Override
        public ResolutionInfo createFromParcel(Parcel parcel) {
            // This null-aware reader pairs with writePendingIntentOrNullToParcel, so a result
            // written without a resolution comes back with resolution null.
            return new ResolutionInfo(parcel.readInt(), PendingIntent.readPendingIntentOrNullFromParcel(parcel));
        }

        @Override
        public ResolutionInfo[] newArray(int size) {
            return new ResolutionInfo[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;

    public ResolutionInfo(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two results that both lack a resolution equal, and hashCode hashes
        // the same two fields so the two methods stay consistent.
        return other instanceof ResolutionInfo && ((ResolutionInfo) other).statusCode == statusCode
                && Objects.equals(((ResolutionInfo) other).resolution, resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        PendingIntent.writePendingIntentOrNullToParcel(resolution, parcel);
    }
}
