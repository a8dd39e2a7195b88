/*
 * Holds one pair of strings that Gson fills from the keys X_CID and X_CNM, or that the
 * constructors and setters set. It parcels the two strings so the object can travel between
 * Android components, writing and reading them in the same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HairColorListModel implements Parcelable {

    @SerializedName("X_CID")
    public String X_CID;

    @SerializedName("X_CNM")
    public String X_CNM;

    /**
     * Leaves both public fields null until a caller assigns them directly or through the setters.
     */
    public HairColorListModel() {

    }

    public HairColorListModel(String x_CID, String x_CNM) {
        X_CID = x_CID;
        X_CNM = x_CNM;
    }

    public String getX_CID() {
        return X_CID;
    }

    public void setX_CID(String X_CID) {
        this.X_CID = X_CID;
    }

    public String getX_CNM() {
        return X_CNM;
    }

    public void setX_CNM(String X_CNM) {
        this.X_CNM = X_CNM;
    }
    /**
     * Reads X_CID before X_CNM, matching writeToParcel. That order is the whole contract between
     * the two methods.
     */
    protected HairColorListModel(Parcel in) {
        X_CID = in.readString();
        X_CNM = in.readString();
    }



    public static final Creator<HairColorListModel> CREATOR = new Creator<HairColorListModel>() {
        @Override
        public HairColorListModel createFromParcel(Parcel in) {
            return new HairColorListModel(in);
        }

        @Override
        public HairColorListModel[] newArray(int size) {
            return new HairColorListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as null and read back as null.
        dest.writeString(X_CID);
        dest.writeString(X_CNM);
    }
}
