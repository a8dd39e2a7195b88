/*
 * Wraps a status string, a message string and a list of HairProblemListModel items that Gson reads
 * from X_STS, X_MSG and X_HAIR_PROBLEM, and can be passed through an Android Parcel. Its only
 * constructor takes a Parcel, so Gson creates parsed instances without a constructor and sets the
 * fields directly.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerHairProblemList implements Parcelable {
    @SerializedName("X_STS")
    private String status = null;

    @SerializedName("X_MSG")
    private String message = null;

    /**
     * This stays null until Gson sets it or the Parcel constructor reads it. getX_HAIR_PROBLEM
     * returns this same reference, so changes made to the returned list show up here.
     */
    @SerializedName("X_HAIR_PROBLEM")
    private List<HairProblemListModel> X_HAIR_PROBLEM = null;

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

    public List<HairProblemListModel> getX_HAIR_PROBLEM() {
        return X_HAIR_PROBLEM;
    }

    public void setX_HAIR_PROBLEM(List<HairProblemListModel> x_HAIR_PROBLEM) {
        this.X_HAIR_PROBLEM = x_HAIR_PROBLEM;
    }

    protected CustomerHairProblemList(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.X_HAIR_PROBLEM = in.createTypedArrayList(HairProblemListModel.CREATOR);
    }

    public static final Creator<CustomerHairProblemList> CREATOR = new Creator<CustomerHairProblemList>() {
        @Override
        public CustomerHairProblemList createFromParcel(Parcel source) {
            return new CustomerHairProblemList(source);
        }

        @Override
        public CustomerHairProblemList[] newArray(int size) {
            return new CustomerHairProblemList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // The list is written after the two strings so that the Parcel constructor can read the
        // strings by position before it reads the list.
        dest.writeTypedList(this.X_HAIR_PROBLEM);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
