/*
 * Carries a feature name and version through a Parcel. writeToParcel writes the string and then
 * the long, and CREATOR reads them back in that same order, so the two sides have to change
 * together.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

/** A named feature at a version, as a client asks for it or a service offers it. */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            // The reads follow the write order: the name string first, then the version long.
            return new ParcelItem(parcel.readString(), parcel.readLong());
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public final String name;
    public final long version;

    public ParcelItem(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
