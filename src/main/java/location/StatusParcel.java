package location;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import gmsservice.GeneratedParcelCreator;

/** A Status carried as a SafeParcel (field 1 of case 16). */
public final class StatusParcel {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new GeneratedParcelCreator(16);
    public final Status status;

    public StatusParcel(Status status) {
        this.status = status;
    }
}
