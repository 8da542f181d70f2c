package gmsservice;

import android.os.Bundle;
import android.os.Parcelable;

import connection.ParcelItem;

/** Connection data filled in by case 3: extras, offered features, flags and the client config. */
public final class ParcelData {
    public static final Parcelable.Creator<ParcelData> CREATOR = new GeneratedParcelCreator(3);
    public Bundle extras;
    public ParcelItem[] features;
    public int flags;
    public ConfigParcel config;
}
