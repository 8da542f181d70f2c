/*
 * Stand-in for AndroidX's versionedparcelable ParcelImpl: a Parcelable wrapper around a
 * versioned parcelable, here kept as the bytes of its serialized form.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new GeneratedParcelCreator(11);
    public final byte[] data;

    public ParcelImpl(Parcel parcel) {
        data = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }
}
