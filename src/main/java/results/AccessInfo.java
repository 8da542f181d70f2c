package results;

import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

/** Whether access is enabled, with its value (fields 1 and 2 of case 7). */
public final class AccessInfo {
    public static final Parcelable.Creator<AccessInfo> CREATOR = new GeneratedParcelCreator(7);
    public final int value;
    public final boolean enabled;

    public AccessInfo(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
