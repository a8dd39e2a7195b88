/*
 * Holds a reply with a status, a message and a list of skin type entries, which Gson takes from
 * the annotated JSON keys. It is Parcelable: writeToParcel stores status, message and the list in
 * that order. CREATOR, also reachable through getCREATOR, rebuilds an instance through the
 * protected constructor, which reads the same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSkinList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PERSONAL_SKIN_TYPE")
    private List<SkinTypeListModel> X_PERSONAL_SKIN_TYPE;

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

    public List<SkinTypeListModel> getX_PERSONAL_SKIN_TYPE() {
        return X_PERSONAL_SKIN_TYPE;
    }

    public void setX_PERSONAL_SKIN_TYPE(List<SkinTypeListModel> x_PERSONAL_SKIN_TYPE) {
        X_PERSONAL_SKIN_TYPE = x_PERSONAL_SKIN_TYPE;
    }

    /**
     * CREATOR is declared lower in the file, but as a static field it is set when the class
     * initializes, before this method can run.
     */
    public static Creator<CustomerSkinList> getCREATOR() {
        return CREATOR;
    }

    /**
     * Must read in the order writeToParcel writes. A null list round-trips as null.
     */
    protected CustomerSkinList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PERSONAL_SKIN_TYPE = in.createTypedArrayList(SkinTypeListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_PERSONAL_SKIN_TYPE);
    }

    public static final Creator<CustomerSkinList> CREATOR = new Creator<CustomerSkinList>() {
        @Override
        public CustomerSkinList createFromParcel(Parcel in) {
            return new CustomerSkinList(in);
        }

        @Override
        public CustomerSkinList[] newArray(int size) {
            return new CustomerSkinList[size];
        }
    };
}
