package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import gmsservice.GeneratedParcelCreator;

/** Saved view state with one flag, written as a byte after the superclass's state. */
public class FlagHolder extends AbsSavedState {
    public static final Parcelable.Creator<FlagHolder> CREATOR = new GeneratedParcelCreator(6);
    public boolean enabled;

    public FlagHolder(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }
}
