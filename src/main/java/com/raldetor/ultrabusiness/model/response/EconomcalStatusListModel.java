/*
 * Holds a pair of strings, X_PEID and X_PENM. Gson fills them from the JSON keys of the same
 * names, or callers set them through the two-argument constructor, the no-argument constructor or
 * the setters. The fields are public, so callers can also read and write them directly.
 * writeToParcel writes X_PEID and then X_PENM, and the Parcel constructor reads them back in that
 * order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EconomcalStatusListModel  implements Parcelable {

    @SerializedName("X_PEID")
    public String X_PEID;
    @SerializedName("X_PENM")
    public String X_PENM;

    public EconomcalStatusListModel(String xPEID, String xPENM) {
        this.X_PEID = xPEID;
        this.X_PENM = xPENM;
    }

    /**
     * Field order here must match writeToParcel: X_PEID first, then X_PENM. If either side were
     * swapped, the two values would silently trade places.
     */
    protected EconomcalStatusListModel(Parcel in) {
        X_PEID = in.readString();
        X_PENM = in.readString();
    }

    public static final Creator<EconomcalStatusListModel> CREATOR = new Creator<EconomcalStatusListModel>() {
        @Override
        public EconomcalStatusListModel createFromParcel(Parcel in) {
            return new EconomcalStatusListModel(in);
        }

        @Override
        public EconomcalStatusListModel[] newArray(int size) {
            return new EconomcalStatusListModel[size];
        }
    };


    public String getX_PEID() {
        return X_PEID;
    }

    public void setX_PEID(String x_PEID) {
        X_PEID = x_PEID;
    }

    public String getX_PENM() {
        return X_PENM;
    }

    public void setX_PENM(String x_PENM) {
        X_PENM = x_PENM;
    }

    public  EconomcalStatusListModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_PEID);
        dest.writeString(X_PENM);
    }
}
