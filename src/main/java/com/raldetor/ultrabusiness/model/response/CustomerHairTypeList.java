/*
 * Models a server reply with a status, a message and a list of hair type entries, which Gson fills
 * through the annotated JSON keys. As a Parcelable it writes status, message and the list in that
 * order. CREATOR rebuilds the object by reading the same sequence in the protected constructor.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerHairTypeList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_HAIR_TYPE")
    private List<HairTypeListModel> X_HAIR_TYPE;

    /**
     * Must match writeToParcel field for field. HairTypeListModel.CREATOR builds each list
     * element, so that type has to stay Parcelable.
     */
    protected CustomerHairTypeList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_HAIR_TYPE = in.createTypedArrayList(HairTypeListModel.CREATOR);

    }

    public static final Creator<CustomerHairTypeList> CREATOR = new Creator<CustomerHairTypeList>() {
        @Override
        public CustomerHairTypeList createFromParcel(Parcel in) {
            return new CustomerHairTypeList(in);
        }

        @Override
        public CustomerHairTypeList[] newArray(int size) {
            return new CustomerHairTypeList[size];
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

    public List<HairTypeListModel> getX_HAIR_TYPE() {
        return X_HAIR_TYPE;
    }

    public void setX_HAIR_TYPE(List<HairTypeListModel> x_HAIR_TYPE) {
        X_HAIR_TYPE = x_HAIR_TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored. A null list is written as a marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_HAIR_TYPE);
    }


}
