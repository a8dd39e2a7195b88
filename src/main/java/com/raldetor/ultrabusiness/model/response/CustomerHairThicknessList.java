/*
 * Holds a server reply with a status string, a message string and a list of hair thickness
 * entries, which Gson fills from the JSON keys named in the annotations. It also implements
 * Parcelable so the reply can be passed between Android components. writeToParcel writes status,
 * then message, then the list, and the protected constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerHairThicknessList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_HAIR_THIKNESS")
    private List<HairThicknessListModel> X_HAIR_THIKNESS;

    /**
     * Reads the fields in the exact order writeToParcel writes them, so swapping two lines would
     * put the wrong string in each field. A list that was written as null comes back as null, not
     * as an empty list.
     */
    protected CustomerHairThicknessList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_HAIR_THIKNESS = in.createTypedArrayList(HairThicknessListModel.CREATOR);

    }

    public static final Creator<CustomerHairThicknessList> CREATOR = new Creator<CustomerHairThicknessList>() {
        @Override
        public CustomerHairThicknessList createFromParcel(Parcel in) {
            return new CustomerHairThicknessList(in);
        }

        @Override
        public CustomerHairThicknessList[] newArray(int size) {
            return new CustomerHairThicknessList[size];
        }
    };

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

    public List<HairThicknessListModel> getX_HAIR_THIKNESS() {
        return X_HAIR_THIKNESS;
    }

    public void setX_HAIR_THIKNESS(List<HairThicknessListModel> x_HAIR_THIKNESS) {
        X_HAIR_THIKNESS = x_HAIR_THIKNESS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_HAIR_THIKNESS);
    }


}
