/*
 * Holds a feature request's fields as the constructor receives them, keeping a reference to the
 * caller's list rather than a copy. Parceling goes through the shared GeneratedParcelCreator.
 */
package featurerequest;

import android.os.Parcelable;

import java.util.ArrayList;

import connection.ParcelItem;

import gmsservice.GeneratedParcelCreator;

/** A feature request: the features, whether it is enabled, and its two names. */
public final class NameList {
    /**
     * Each type passes its own number to the shared creator; this one passes 10.
     */
    public static final Parcelable.Creator<NameList> CREATOR = new GeneratedParcelCreator(10);
    public final ArrayList<ParcelItem> features;
    public final boolean enabled;
    public final String primaryName;
    public final String secondaryName;

    public NameList(ArrayList<ParcelItem> features, boolean enabled, String primaryName, String secondaryName) {
        this.features = features;
        this.enabled = enabled;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }
}
