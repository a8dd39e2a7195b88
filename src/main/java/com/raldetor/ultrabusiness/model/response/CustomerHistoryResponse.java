/*
 * Wraps the list that Gson reads from the X_PAY_TRACK key; unlike the other replies here, it has
 * no status or message fields. Parceling writes only that list, and the protected constructor
 * reads it back through CustOrderHistoryList.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.CustOrderHistoryList;

import java.util.List;

public class CustomerHistoryResponse implements Parcelable {

    @SerializedName("X_PAY_TRACK")
    private List<CustOrderHistoryList> mainServices;

    /**
     * The empty constructor leaves the list null until Gson or setMainServices fills it.
     */
    public CustomerHistoryResponse(){

    }

    public CustomerHistoryResponse(List<CustOrderHistoryList> mainServices) {
        this.mainServices = mainServices;
    }

    public List<CustOrderHistoryList> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<CustOrderHistoryList> mainServices) {
        this.mainServices = mainServices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the list goes into the parcel, so the reading constructor reads exactly one typed list.
     * Adding a field means changing both sides, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mainServices);
    }

    protected CustomerHistoryResponse(Parcel in) {
        mainServices = in.createTypedArrayList(CustOrderHistoryList.CREATOR);
    }

    public static final Creator<CustomerHistoryResponse> CREATOR = new Creator<CustomerHistoryResponse>() {
        @Override
        public CustomerHistoryResponse createFromParcel(Parcel in) {
            return new CustomerHistoryResponse(in);
        }

        @Override
        public CustomerHistoryResponse[] newArray(int size) {
            return new CustomerHistoryResponse[size];
        }
    };
}
