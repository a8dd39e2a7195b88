/*
 * Wraps a status string, a message string and a list of AllergyListModel items that Gson reads
 * from X_STS, X_MSG and X_ALLERGY, and lets the result be sent through an Android Parcel. The only
 * constructor takes a Parcel, so Gson creates parsed instances without running a constructor and
 * sets the fields itself.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAllergyList implements Parcelable {
    @SerializedName("X_STS")
    private String status = null;

    @SerializedName("X_MSG")
    private String message = null;

    @SerializedName("X_ALLERGY")
    private List<AllergyListModel> X_ALLERGY = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AllergyListModel> getX_ALLERGY() {
        return X_ALLERGY;
    }

    public void setX_ALLERGY(List<AllergyListModel> x_ALLERGY) {
        this.X_ALLERGY = x_ALLERGY;
    }

    /**
     * Reads in the order writeToParcel writes: two strings, then the typed list rebuilt through
     * AllergyListModel.CREATOR. A null list comes back as null.
     */
    protected CustomerAllergyList(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.X_ALLERGY = in.createTypedArrayList(AllergyListModel.CREATOR);
    }

    public static final Creator<CustomerAllergyList> CREATOR = new Creator<CustomerAllergyList>() {
        @Override
        public CustomerAllergyList createFromParcel(Parcel source) {
            return new CustomerAllergyList(source);
        }

        @Override
        public CustomerAllergyList[] newArray(int size) {
            return new CustomerAllergyList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // The list is written last, so the Parcel constructor must also read it last.
        dest.writeTypedList(this.X_ALLERGY);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
