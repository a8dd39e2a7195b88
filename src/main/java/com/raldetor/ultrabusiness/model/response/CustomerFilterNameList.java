/*
 * Holds the three strings that Gson reads from X_CID, X_CNM and X_CMOB. It is the element type of
 * the list in CustomerFilterList, which parcels each element through writeToParcel and rebuilds it
 * through CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerFilterNameList implements Parcelable {

    @SerializedName("X_CID")
    private String X_CID;

    @SerializedName("X_CNM")
    private String X_CNM;

    @SerializedName("X_CMOB")
    private String X_CMOB;

    /**
     * The class has no no-argument constructor, so Gson creates parsed instances without running
     * any constructor and assigns the fields directly.
     */
    public CustomerFilterNameList(String X_CID, String X_CNM, String X_CMOB) {
        this.X_CID = X_CID;
        this.X_CNM = X_CNM;
        this.X_CMOB = X_CMOB;
    }

    /**
     * Reads X_CID, X_CNM and X_CMOB in that order, matching writeToParcel. When this object sits
     * inside a list, one extra or missing read here would misalign every later element.
     */
    protected CustomerFilterNameList(Parcel in) {
        this.X_CID = in.readString();
        this.X_CNM = in.readString();
        this.X_CMOB = in.readString();
    }

    public static final Creator<CustomerFilterNameList> CREATOR = new Creator<CustomerFilterNameList>() {
        @Override
        public CustomerFilterNameList createFromParcel(Parcel source) {
            return new CustomerFilterNameList(source);
        }

        @Override
        public CustomerFilterNameList[] newArray(int size) {
            return new CustomerFilterNameList[size];
        }
    };

    public String getX_CID() {
        return X_CID;
    }

    public void setX_CID(String x_CID) {
        this.X_CID = x_CID;
    }

    public String getX_CNM() {
        return X_CNM;
    }

    public void setX_CNM(String x_CNM) {
        this.X_CNM = x_CNM;
    }

    public String getX_CMOB() {
        return X_CMOB;
    }

    public void setX_CMOB(String x_CMOB) {
        this.X_CMOB = x_CMOB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_CID);
        dest.writeString(this.X_CNM);
        dest.writeString(this.X_CMOB);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
