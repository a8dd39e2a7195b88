/*
 * Holds one pair of strings bound by Gson to the keys X_HPID and X_HPNM, set directly or through
 * the constructors and setters. It parcels both strings for passing between Android components,
 * writing and reading them in one fixed order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HairProblemListModel implements Parcelable {

    @SerializedName("X_HPID")
    public String X_HPID;

    @SerializedName("X_HPNM")
    public String X_HPNM;

    /**
     * Both fields remain null until they are set through the public fields or the setters.
     */
    public HairProblemListModel() {

    }

    public HairProblemListModel(String x_HPID, String x_HPNM) {
        X_HPID = x_HPID;
        X_HPNM = x_HPNM;
    }

    /**
     * Must read X_HPID first and X_HPNM second, mirroring writeToParcel. Otherwise the two values
     * arrive swapped.
     */
    protected HairProblemListModel(Parcel in) {
        X_HPID = in.readString();
        X_HPNM = in.readString();
    }



    public String getX_HPID() {
        return X_HPID;
    }

    public void setX_HPID(String X_HPID) {
        this.X_HPID = X_HPID;
    }

    public String getX_HPNM() {
        return X_HPNM;
    }

    public void setX_HPNM(String X_HPNM) {
        this.X_HPNM = X_HPNM;
    }


    /**
     * Android finds this static field by its name when unparcelling, and newArray supplies typed
     * arrays for parcelled arrays of this class.
     */
    public static final Creator<HairProblemListModel> CREATOR = new Creator<HairProblemListModel>() {
        @Override
        public HairProblemListModel createFromParcel(Parcel in) {
            return new HairProblemListModel(in);
        }

        @Override
        public HairProblemListModel[] newArray(int size) {
            return new HairProblemListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed here and survive the round trip as null.
        dest.writeString(X_HPID);
        dest.writeString(X_HPNM);
    }
}
