/*
 * Holds one pair of strings mapped by Gson from X_HID and X_HNM, which can also be set through
 * constructors, setters or the public fields. The pair is parcelled as two strings in a fixed
 * order so the object can move between Android components.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HairTypeListModel implements Parcelable {

    @SerializedName("X_HID")
    public String X_HID;

    @SerializedName("X_HNM")
    public String X_HNM;

    /**
     * Leaves X_HID and X_HNM null until they are assigned.
     */
    public HairTypeListModel() {

    }

    public HairTypeListModel(String x_HID, String x_HNM) {
        X_HID = x_HID;
        X_HNM = x_HNM;
    }

    public String getX_HID() {
        return X_HID;
    }

    public void setX_HID(String X_HID) {
        this.X_HID = X_HID;
    }

    public String getX_HNM() {
        return X_HNM;
    }

    public void setX_HNM(String X_HNM) {
        this.X_HNM = X_HNM;
    }

    /**
     * Reads in the same order writeToParcel writes, X_HID then X_HNM. The parcel keeps no field
     * names to recover from a mismatch.
     */
    protected HairTypeListModel(Parcel in) {
        X_HID = in.readString();
        X_HNM = in.readString();
    }

    public static final Creator<HairTypeListModel> CREATOR = new Creator<HairTypeListModel>() {
        @Override
        public HairTypeListModel createFromParcel(Parcel in) {
            return new HairTypeListModel(in);
        }

        @Override
        public HairTypeListModel[] newArray(int size) {
            return new HairTypeListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and restored as null.
        dest.writeString(X_HID);
        dest.writeString(X_HNM);
    }
}
