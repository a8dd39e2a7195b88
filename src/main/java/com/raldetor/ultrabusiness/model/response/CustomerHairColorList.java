/*
 * Wraps a status string, a message string and a list of HairColorListModel items that Gson reads
 * from X_STS, X_MSG and X_HAIR_COLOR, and can be passed through an Android Parcel. Its only
 * constructor takes a Parcel, so Gson creates parsed instances without a constructor and sets the
 * fields directly.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerHairColorList implements Parcelable {
    @SerializedName("X_STS")
    private String status = null;

    @SerializedName("X_MSG")
    private String message = null;

    @SerializedName("X_HAIR_COLOR")
    private List<HairColorListModel> X_HAIR_COLOR = null;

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

    public List<HairColorListModel> getX_HAIR_COLOR() {
        return X_HAIR_COLOR;
    }

    public void setX_HAIR_COLOR(List<HairColorListModel> x_HAIR_COLOR) {
        this.X_HAIR_COLOR = x_HAIR_COLOR;
    }

    protected CustomerHairColorList(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // HairColorListModel.CREATOR rebuilds each element. A list that was null when written
        // comes back as null, and an empty list comes back as an empty ArrayList.
        this.X_HAIR_COLOR = in.createTypedArrayList(HairColorListModel.CREATOR);
    }

    public static final Creator<CustomerHairColorList> CREATOR = new Creator<CustomerHairColorList>() {
        @Override
        public CustomerHairColorList createFromParcel(Parcel source) {
            return new CustomerHairColorList(source);
        }

        @Override
        public CustomerHairColorList[] newArray(int size) {
            return new CustomerHairColorList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeTypedList(this.X_HAIR_COLOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and Parcelable objects are written, with no file
        // descriptors.
        return 0;
    }
}
