package gmsservice;

import android.os.Parcel;
import android.os.Parcelable;

/** A client a location request is made for: its uid and package, read as an int and a string. */
public final class ClientEntry {
    public static final Parcelable.Creator<ClientEntry> CREATOR = new Parcelable.Creator<ClientEntry>() {
        @Override
        public ClientEntry createFromParcel(Parcel parcel) {
            return new ClientEntry(parcel.readInt(), parcel.readString());
        }

        @Override
        public ClientEntry[] newArray(int size) {
            return new ClientEntry[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ClientEntry(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
