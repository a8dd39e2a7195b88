/*
 * Wraps a status string, a message string and a list of CustomerDropdownModel items that Gson
 * reads from X_STS, X_MSG and X_CUSTOMER_LIST, and makes the result parcelable. Each list element
 * is flattened and rebuilt through CustomerDropdownModel.CREATOR, so that class must also be
 * Parcelable.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.CustomerDropdownModel;

import java.util.List;

public class CustomerDropDownResponse implements Parcelable {
    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    /**
     * The field is named packagesList but is filled from the X_CUSTOMER_LIST key; the annotation,
     * not the field name, decides which JSON key maps here.
     */
    @SerializedName("X_CUSTOMER_LIST")
    private List<CustomerDropdownModel> packagesList;


    /**
     * Stores the list reference as given. The class has no no-argument constructor, so Gson
     * bypasses constructors when parsing.
     */
    public CustomerDropDownResponse(String status, String message, List<CustomerDropdownModel> packagesList) {
        this.status = status;
        this.message = message;
        this.packagesList = packagesList;
    }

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

    public List<CustomerDropdownModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<CustomerDropdownModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeTypedList(this.packagesList);
    }

    protected CustomerDropDownResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // Returns null when the list was null at write time, and otherwise a new ArrayList holding
        // the rebuilt elements.
        this.packagesList = in.createTypedArrayList(CustomerDropdownModel.CREATOR);
    }

    public static final Creator<CustomerDropDownResponse> CREATOR = new Creator<CustomerDropDownResponse>() {
        @Override
        public CustomerDropDownResponse createFromParcel(Parcel source) {
            return new CustomerDropDownResponse(source);
        }

        @Override
        public CustomerDropDownResponse[] newArray(int size) {
            return new CustomerDropDownResponse[size];
        }
    };
}
