/*
 * Holds one pair of strings from the keys X_PAID and X_PANM, filled by Gson and copied through a
 * Parcel. The fields are public and also have getters and setters, so both routes change the same
 * values.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AllergyListModel implements Parcelable {

    @SerializedName("X_PAID")
    public String X_PAID;
    @SerializedName("X_PANM")
    public String X_PANM;

    /**
     * Leaves both fields null until Gson or the setters fill them.
     */
    public AllergyListModel() {
    }


    public AllergyListModel(String x_PAID, String x_PANM) {
        X_PAID = x_PAID;
        X_PANM = x_PANM;
    }

    /**
     * Reads X_PAID then X_PANM, the same order writeToParcel writes them; swapping either side
     * would exchange the two values.
     */
    protected AllergyListModel(Parcel in) {
        X_PAID = in.readString();
        X_PANM = in.readString();
    }


    public String getX_PAID() {
        return X_PAID;
    }

    public void setX_PAID(String x_PAID) {
        X_PAID = x_PAID;
    }

    public String getX_PANM() {
        return X_PANM;
    }

    public void setX_PANM(String x_PANM) {
        X_PANM = x_PANM;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(X_PAID);
        out.writeString(X_PANM);
    }

    public static final Creator<AllergyListModel> CREATOR = new Creator<AllergyListModel>() {
        @Override
        public AllergyListModel createFromParcel(Parcel in) {
            return new AllergyListModel(in);
        }

        @Override
        public AllergyListModel[] newArray(int size) {
            return new AllergyListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
