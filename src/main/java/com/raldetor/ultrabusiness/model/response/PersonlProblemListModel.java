/*
 * Holds one id and name pair that Gson reads from X_SKPID and X_SKPNM, and makes it Parcelable so
 * it can be passed between screens. The fields are public and also have accessors, so direct
 * writes and setters change the same state. Parceling writes X_SKPID before X_SKPNM, and the
 * Parcel constructor reads them back in that order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonlProblemListModel implements Parcelable {

    @SerializedName("X_SKPID")
    public String X_SKPID;

    @SerializedName("X_SKPNM")
    public String X_SKPNM;

    /**
     * Leaves both strings null until they are set or filled by Gson.
     */
    public PersonlProblemListModel() {

    }

    public String getX_SKPID() {
        return X_SKPID;
    }

    public void setX_SKPID(String x_SKPID) {
        X_SKPID = x_SKPID;
    }

    public String getX_SKPNM() {
        return X_SKPNM;
    }

    public void setX_SKPNM(String x_SKPNM) {
        X_SKPNM = x_SKPNM;
    }

    public PersonlProblemListModel(String X_SKPID, String X_SKPNM) {
        this.X_SKPID = X_SKPID;
        this.X_SKPNM = X_SKPNM;
    }


    /**
     * Swapping these two reads would exchange id and name without any error, since both are
     * strings.
     */
    protected PersonlProblemListModel(Parcel in) {
        X_SKPID = in.readString();
        X_SKPNM = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_SKPID);
        dest.writeString(X_SKPNM);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this field by reflection under the exact name CREATOR, so it must stay public
     * static final with that name.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PersonlProblemListModel> CREATOR = new Parcelable.Creator<PersonlProblemListModel>() {
        @Override
        public PersonlProblemListModel createFromParcel(Parcel in) {
            return new PersonlProblemListModel(in);
        }

        @Override
        public PersonlProblemListModel[] newArray(int size) {
            return new PersonlProblemListModel[size];
        }
    };
}
