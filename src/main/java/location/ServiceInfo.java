/*
 * Describes a service by three texts and a feature list, and can nest through parent. CREATOR is
 * the GeneratedParcelCreator for case 15.
 */
package location;

import android.os.Parcelable;

import java.util.ArrayList;

import connection.ParcelItem;

import gmsservice.GeneratedParcelCreator;

/** A service's texts and features, with the ServiceInfo it belongs to, if any. */
public final class ServiceInfo {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new GeneratedParcelCreator(15);
    public final int versionCode;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * The list is stored by reference, so changes the caller makes afterwards are visible here.
     */
    public final ArrayList<ParcelItem> features;
    /**
     * Because parent is final and set in the constructor, it can only point to an instance built
     * earlier, so a chain of parents cannot loop and ends at null.
     */
    public final ServiceInfo parent;

    public ServiceInfo(int versionCode, String firstText, String secondText, String thirdText, ArrayList<ParcelItem> features, ServiceInfo parent) {
        this.versionCode = versionCode;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.features = features;
        this.parent = parent;
    }
}
