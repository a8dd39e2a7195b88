/*
 * Holds one id and name pair that Gson reads from X_POID and X_PONM, and makes it Parcelable so it
 * can travel in Intents or Bundles. The fields are public and also have getters and setters, so
 * either route changes the same state.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OccupationListModel implements Parcelable {

    @SerializedName("X_POID")
    public String X_POID;

    @SerializedName("X_PONM")
    public String X_PONM;

    /**
     * Leaves both fields null until they are set or filled by Gson.
     */
    public OccupationListModel() {

    }

    public OccupationListModel(String X_POID, String X_PONM) {
        this.X_POID = X_POID;
        this.X_PONM = X_PONM;
    }


    /**
     * Reads X_POID and then X_PONM, matching the order in writeToParcel.
     */
    protected OccupationListModel(Parcel in) {
        X_POID = in.readString();
        X_PONM = in.readString();

    }

    public String getX_POID() {
        return X_POID;
    }

    public void setX_POID(String x_POID) {
        X_POID = x_POID;
    }

    public String getX_PONM() {
        return X_PONM;
    }

    public void setX_PONM(String x_PONM) {
        X_PONM = x_PONM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_POID);
        dest.writeString(X_PONM);

    }

    /**
     * Android looks up this field by reflection under the name CREATOR, so it must stay public
     * static final with that name even though no shown code calls it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OccupationListModel> CREATOR = new Parcelable.Creator<OccupationListModel>() {
        @Override
        public OccupationListModel createFromParcel(Parcel in) {
            return new OccupationListModel(in);
        }

        @Override
        public OccupationListModel[] newArray(int size) {
            return new OccupationListModel[size];
        }
    };
}
