package results;

import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

/** A mode value and whether it is enabled (fields 1 and 2 of case 9). */
public final class ModeInfo {
    public static final Parcelable.Creator<ModeInfo> CREATOR = new GeneratedParcelCreator(9);
    public final int value;
    public final boolean enabled;

    public ModeInfo(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
