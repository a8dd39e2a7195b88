/*
 * Carries a server reply with a status, a message and a list of occupation entries, which Gson
 * maps from JSON through the annotated keys. The class is Parcelable: writeToParcel writes status,
 * message and the list in that order. CREATOR calls the protected constructor, which reads those
 * three values back in the same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerOccupationList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PROFESSIONAL_OCCUPATION")
    private List<OccupationListModel> X_PROFESSIONAL_OCCUPATION;

    /**
     * The order here must match writeToParcel exactly. OccupationListModel.CREATOR builds each
     * element, and a null list stays null after the round trip.
     */
    protected CustomerOccupationList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PROFESSIONAL_OCCUPATION = in.createTypedArrayList(OccupationListModel.CREATOR);

    }

    public static final Creator<CustomerOccupationList> CREATOR = new Creator<CustomerOccupationList>() {
        @Override
        public CustomerOccupationList createFromParcel(Parcel in) {
            return new CustomerOccupationList(in);
        }

        @Override
        public CustomerOccupationList[] newArray(int size) {
            return new CustomerOccupationList[size];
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

    public List<OccupationListModel> getX_PROFESSIONAL_OCCUPATION() {
        return X_PROFESSIONAL_OCCUPATION;
    }

    public void setX_PROFESSIONAL_OCCUPATION(List<OccupationListModel> x_PROFESSIONAL_OCCUPATION) {
        X_PROFESSIONAL_OCCUPATION = x_PROFESSIONAL_OCCUPATION;
    }

    /**
     * Zero means the parcel contents are marked as having no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a length and then each element's own parcel data, so every
     * OccupationListModel must implement Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_PROFESSIONAL_OCCUPATION);
    }


}
