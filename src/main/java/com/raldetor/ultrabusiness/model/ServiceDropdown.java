/*
 * Gives report screens a two-field dropdown entry that Gson can fill from three JSON shapes, and
 * parcels the two strings in id, name order. toString returns the name, so an adapter that renders
 * items with toString shows the name, while getId supplies the key.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// (id, name) report dropdown item; PackageDropdown and DealDropdown share it (their keys are the alternates)
public class ServiceDropdown implements Parcelable {
    /**
     * Gson reads X_SERID and falls back to either alternate. If a reply held more than one of
     * these keys, the last one parsed wins.
     */
    @SerializedName(value = "X_SERID", alternate = {"X_PAKID", "X_DEALID"})
    private String id;
    @SerializedName(value = "X_SERNM", alternate = {"X_PAKNM", "X_DEALNM"})
    private String name;

    public ServiceDropdown(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    protected ServiceDropdown(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<ServiceDropdown> CREATOR = new Creator<ServiceDropdown>() {
        @Override
        public ServiceDropdown createFromParcel(Parcel in) {
            return new ServiceDropdown(in);
        }

        @Override
        public ServiceDropdown[] newArray(int size) {
            return new ServiceDropdown[size];
        }
    };
}
