package parcelbase;

import android.os.Parcelable;

/** Base of the SafeParcel types: they carry no file descriptors, so describeContents is 0. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
