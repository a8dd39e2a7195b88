/*
 * Carries a reply with a status, a message and a list of skin tone entries, which Gson fills from
 * the annotated JSON keys. As a Parcelable it writes status, message and the list in sequence.
 * CREATOR passes the parcel to the protected constructor, which reads them back in the same
 * sequence.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSkinToneList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PERSONAL_TONE")
    private List<SkinToneListModel> X_PERSONAL_TONE;

    /**
     * Reading out of order would assign the wrong values. SkinToneListModel.CREATOR rebuilds each
     * element, and a list written as null comes back as null.
     */
    protected CustomerSkinToneList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PERSONAL_TONE = in.createTypedArrayList(SkinToneListModel.CREATOR);

    }

    /**
     * newArray only allocates an array of the requested size with null slots, for use when a
     * parcel holds several of these objects.
     */
    public static final Creator<CustomerSkinToneList> CREATOR = new Creator<CustomerSkinToneList>() {
        @Override
        public CustomerSkinToneList createFromParcel(Parcel in) {
            return new CustomerSkinToneList(in);
        }

        @Override
        public CustomerSkinToneList[] newArray(int size) {
            return new CustomerSkinToneList[size];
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

    public List<SkinToneListModel> getX_PERSONAL_TONE() {
        return X_PERSONAL_TONE;
    }

    public void setX_PERSONAL_TONE(List<SkinToneListModel> x_PERSONAL_TONE) {
        X_PERSONAL_TONE = x_PERSONAL_TONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_PERSONAL_TONE);
    }


}
