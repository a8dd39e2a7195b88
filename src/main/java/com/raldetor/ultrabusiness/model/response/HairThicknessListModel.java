/*
 * Holds one pair of strings bound by Gson to X_TKID and X_TKNM, set through the constructors,
 * setters or the public fields. It is made Parcelable by writing both strings and reading them
 * back in the same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HairThicknessListModel implements Parcelable {

    @SerializedName("X_TKID")
    public String X_TKID;

    @SerializedName("X_TKNM")
    public String X_TKNM;

    public HairThicknessListModel(String x_TKID, String x_TKNM) {
        X_TKID = x_TKID;
        X_TKNM = x_TKNM;
    }

    /**
     * The read order X_TKID then X_TKNM must stay identical to writeToParcel. Reordering either
     * side silently swaps the two values.
     */
    protected HairThicknessListModel(Parcel in) {
        X_TKID = in.readString();
        X_TKNM = in.readString();
    }



    public String getX_TKID() {
        return X_TKID;
    }

    public void setX_TKID(String X_TKID) {
        this.X_TKID = X_TKID;
    }

    public String getX_TKNM() {
        return X_TKNM;
    }

    public void setX_TKNM(String x_TKNM) {
        this.X_TKNM = x_TKNM;
    }


    /**
     * Android looks up this field by the name CREATOR to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<HairThicknessListModel> CREATOR = new Creator<HairThicknessListModel>() {
        @Override
        public HairThicknessListModel createFromParcel(Parcel in) {
            return new HairThicknessListModel(in);
        }

        @Override
        public HairThicknessListModel[] newArray(int size) {
            return new HairThicknessListModel[size];
        }
    };

    /**
     * Creates an instance with both fields null, ready to be filled afterwards.
     */
    public HairThicknessListModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings may be null, and writeString stores that so the reader returns null.
        dest.writeString(X_TKID);
        dest.writeString(X_TKNM);
    }
}
