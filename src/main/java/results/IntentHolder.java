package results;

import android.app.PendingIntent;
import android.os.Parcelable;

import gmsservice.GeneratedParcelCreator;

/** The pending intent of a result (field 1 of case 8). */
public final class IntentHolder {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new GeneratedParcelCreator(8);
    public final PendingIntent intent;

    public IntentHolder(PendingIntent intent) {
        this.intent = intent;
    }
}
