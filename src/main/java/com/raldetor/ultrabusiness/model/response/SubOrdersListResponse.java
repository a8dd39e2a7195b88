/*
 * Wraps the list of SubMyOrders that Gson reads from the X_SUB_ORDER_LIST key and makes it
 * Parcelable, writing the list as a typed list and rebuilding each element through
 * SubMyOrders.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.SubMyOrders;

import java.util.List;

public class SubOrdersListResponse implements Parcelable {

    @SerializedName("X_SUB_ORDER_LIST")
    private List<SubMyOrders> subMyOrderses;

    public SubOrdersListResponse() {
    }

    public SubOrdersListResponse(List<SubMyOrders> subMyOrderses) {
        this.subMyOrderses = subMyOrderses;
    }

    /**
     * Returns the held list itself rather than a copy, so edits by the caller change this object's
     * list.
     */
    public List<SubMyOrders> getPackagesList() {
        return subMyOrderses;
    }

    public void setPackagesList(List<SubMyOrders> subMyOrderses) {
        this.subMyOrderses = subMyOrderses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.subMyOrderses);
    }

    /**
     * createTypedArrayList reads the element count first and yields null when writeTypedList was
     * given a null list, so an absent key comes through the round trip as null.
     */
    protected SubOrdersListResponse(Parcel in) {
        this.subMyOrderses = in.createTypedArrayList(SubMyOrders.CREATOR);
    }

    public static final Creator<SubOrdersListResponse> CREATOR = new Creator<SubOrdersListResponse>() {
        @Override
        public SubOrdersListResponse createFromParcel(Parcel source) {
            return new SubOrdersListResponse(source);
        }

        @Override
        public SubOrdersListResponse[] newArray(int size) {
            return new SubOrdersListResponse[size];
        }
    };
}
