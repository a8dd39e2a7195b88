/*
 * Holds one id and name pair that Gson reads from X_PJID and X_PJNM, and makes it Parcelable.
 * Parceling writes X_PJID then X_PJNM, and the Parcel constructor reads back in that order. The
 * public fields and the accessors touch the same state.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfessionalJobListModel implements Parcelable {

    @SerializedName("X_PJID")
    public String X_PJID;

    @SerializedName("X_PJNM")
    public String X_PJNM;

    /**
     * Every constructor is protected, so code outside this package that is not a subclass cannot
     * call new on this class; CREATOR is the public route from a Parcel.
     */
    protected ProfessionalJobListModel() {

    }

    protected ProfessionalJobListModel(String X_PJID, String X_PJNM) {
        this.X_PJID = X_PJID;
        this.X_PJNM = X_PJNM;
    }


    /**
     * Read order must stay X_PJID then X_PJNM to match writeToParcel; both are strings, so a swap
     * would not raise an error.
     */
    protected ProfessionalJobListModel(Parcel in) {
        X_PJID = in.readString();
        X_PJNM = in.readString();

    }

    public String getX_PJID() {
        return X_PJID;
    }

    public void setX_PJID(String x_PJID) {
        X_PJID = x_PJID;
    }

    public String getX_PJNM() {
        return X_PJNM;
    }

    public void setX_PJNM(String x_PJNM) {
        X_PJNM = x_PJNM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_PJID);
        dest.writeString(X_PJNM);

    }

    /**
     * Looked up by reflection under the name CREATOR during unparcelling, so the name and
     * modifiers must not change.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProfessionalJobListModel> CREATOR = new Parcelable.Creator<ProfessionalJobListModel>() {
        @Override
        public ProfessionalJobListModel createFromParcel(Parcel in) {
            return new ProfessionalJobListModel(in);
        }

        @Override
        public ProfessionalJobListModel[] newArray(int size) {
            return new ProfessionalJobListModel[size];
        }
    };
}
