package versionstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import gmsservice.GeneratedParcelCreator;

/** Saved view state with a version, written as an int after the superclass's state. */
public class VersionParcel extends AbsSavedState {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new GeneratedParcelCreator(-1);
    public int version;

    public VersionParcel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(version);
    }
}
