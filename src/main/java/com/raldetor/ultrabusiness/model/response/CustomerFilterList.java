/*
 * Wraps three strings and a list of CustomerFilterNameList items that Gson reads from X_STS,
 * X_MSG, X_ARRAYCNT and X_GROUP_CUSTOMER, and can be sent through an Android Parcel. Each list
 * element is flattened by the writeToParcel of CustomerFilterNameList and rebuilt by its CREATOR,
 * so the write order and read order inside each class must agree.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerFilterList implements Parcelable {
    @SerializedName("X_STS")
    private String X_STS;

    @SerializedName("X_MSG")
    private String X_MSG;

    /**
     * This is stored as a plain string, separate from the list, and the code never compares it
     * with the size of the list.
     */
    @SerializedName("X_ARRAYCNT")
    private String X_ARRAYCNT;

    @SerializedName("X_GROUP_CUSTOMER")
    private List<CustomerFilterNameList> X_GROUP_CUSTOMER;


    /**
     * Returns the same object as the static CREATOR field.
     */
    public static Creator<CustomerFilterList> getCREATOR() {
        return CREATOR;
    }

    protected CustomerFilterList(Parcel in) {
        this.X_STS = in.readString();
        this.X_MSG = in.readString();
        this.X_ARRAYCNT = in.readString();
        // The three strings are read before the list, matching writeToParcel, and a null list is
        // restored as null.
        this.X_GROUP_CUSTOMER = in.createTypedArrayList(CustomerFilterNameList.CREATOR);
    }

    public static final Creator<CustomerFilterList> CREATOR = new Creator<CustomerFilterList>() {
        @Override
        public CustomerFilterList createFromParcel(Parcel source) {
            return new CustomerFilterList(source);
        }

        @Override
        public CustomerFilterList[] newArray(int size) {
            return new CustomerFilterList[size];
        }
    };

    public String getX_STS() {
        return X_STS;
    }

    public void setX_STS(String x_STS) {
        this.X_STS = x_STS;
    }

    public String getX_MSG() {
        return X_MSG;
    }

    public void setX_MSG(String x_MSG) {
        this.X_MSG = x_MSG;
    }

    public String getX_ARRAYCNT() {
        return X_ARRAYCNT;
    }

    public void setX_ARRAYCNT(String x_ARRAYCNT) {
        this.X_ARRAYCNT = x_ARRAYCNT;
    }

    public List<CustomerFilterNameList> getX_GROUP_CUSTOMER() {
        return X_GROUP_CUSTOMER;
    }

    public void setX_GROUP_CUSTOMER(List<CustomerFilterNameList> x_GROUP_CUSTOMER) {
        this.X_GROUP_CUSTOMER = x_GROUP_CUSTOMER;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_STS);
        dest.writeString(this.X_MSG);
        dest.writeString(this.X_ARRAYCNT);
        dest.writeTypedList(this.X_GROUP_CUSTOMER);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
