/*
 * Models a reply with a status, a message and a customer list read from X_CUSTOMER_LIST, which
 * Gson binds through the annotations. The public constructor builds the object directly from the
 * three values. The protected Parcel constructor, called through CREATOR, rebuilds it from data
 * that writeToParcel wrote in the order status, message, list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.CustomerListModel;

import java.util.List;

public class CustomerResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_CUSTOMER_LIST")
    private List<CustomerListModel> packagesList;

    /**
     * Stores the given list reference as it is, without copying, so later changes made through the
     * caller's reference show up here.
     */
    public CustomerResponse(String status, String message, List<CustomerListModel> packagesList) {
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

    public List<CustomerListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<CustomerListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(packagesList);
    }

    /**
     * Reads in the same order writeToParcel writes. CustomerListModel.CREATOR rebuilds each
     * customer entry, and a list written as null is returned as null.
     */
    protected CustomerResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        packagesList = in.createTypedArrayList(CustomerListModel.CREATOR);
    }

    public static final Creator<CustomerResponse> CREATOR = new Creator<CustomerResponse>() {
        @Override
        public CustomerResponse createFromParcel(Parcel in) {
            return new CustomerResponse(in);
        }

        @Override
        public CustomerResponse[] newArray(int size) {
            return new CustomerResponse[size];
        }
    };
}
