/*
 * Wraps the list of Deal records that Gson reads from the DEAL_LI JSON key. The only Parcel
 * content is that list: writeTypedList on the way out, and createTypedArrayList with Deal.CREATOR
 * on the way in, through the CREATOR below.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Deal;

import java.util.List;

public class DealsResponse implements Parcelable {

    @SerializedName("DEAL_LI")
    private List<Deal> dealsList;

    public DealsResponse() { /*Empty constructor for Gson*/ }

    public DealsResponse(List<Deal> dealsList) {
        this.dealsList = dealsList;
    }

    public List<Deal> getDealsList() {
        return dealsList;
    }

    public void setDealsList(List<Deal> dealsList) {
        this.dealsList = dealsList;
    }

    /**
     * Rebuilds each element with Deal.CREATOR. A null list written by writeToParcel stays null,
     * and an empty list comes back empty.
     */
    protected DealsResponse(Parcel in) {
        dealsList = in.createTypedArrayList(Deal.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(dealsList);
    }

    public static final Creator<DealsResponse> CREATOR = new Creator<DealsResponse>() {
        @Override
        public DealsResponse createFromParcel(Parcel in) {
            return new DealsResponse(in);
        }

        @Override
        public DealsResponse[] newArray(int size) {
            return new DealsResponse[size];
        }
    };
}
