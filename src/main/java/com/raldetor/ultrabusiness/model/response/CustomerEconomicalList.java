/*
 * Wraps a status string, a message string and a list of EconomcalStatusListModel items that Gson
 * reads from X_STS, X_MSG and X_PROFESSIONAL_ESTATUS, and can be passed through an Android Parcel.
 * The only constructor takes a Parcel, so Gson creates instances without a constructor, and any
 * field missing from the JSON stays null.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerEconomicalList implements Parcelable {
    @SerializedName("X_STS")
    private String status = null;

    @SerializedName("X_MSG")
    private String message = null;

    /**
     * This is null rather than empty when the key is missing from the JSON, or when the list was
     * null at the time it was parceled.
     */
    @SerializedName("X_PROFESSIONAL_ESTATUS")
    private List<EconomcalStatusListModel> X_PROFESSIONAL_ESTATUS = null;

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

    public List<EconomcalStatusListModel> getX_PROFESSIONAL_ESTATUS() {
        return X_PROFESSIONAL_ESTATUS;
    }

    public void setX_PROFESSIONAL_ESTATUS(List<EconomcalStatusListModel> x_PROFESSIONAL_ESTATUS) {
        this.X_PROFESSIONAL_ESTATUS = x_PROFESSIONAL_ESTATUS;
    }

    protected CustomerEconomicalList(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // Each element is rebuilt through EconomcalStatusListModel.CREATOR, in the order
        // writeToParcel wrote them.
        this.X_PROFESSIONAL_ESTATUS = in.createTypedArrayList(EconomcalStatusListModel.CREATOR);
    }

    public static final Creator<CustomerEconomicalList> CREATOR = new Creator<CustomerEconomicalList>() {
        @Override
        public CustomerEconomicalList createFromParcel(Parcel source) {
            return new CustomerEconomicalList(source);
        }

        @Override
        public CustomerEconomicalList[] newArray(int size) {
            return new CustomerEconomicalList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // The list goes after both strings; moving it would shift every read in the Parcel
        // constructor.
        dest.writeTypedList(this.X_PROFESSIONAL_ESTATUS);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
