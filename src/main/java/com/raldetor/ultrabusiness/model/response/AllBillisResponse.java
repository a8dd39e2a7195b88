/*
 * Holds a billing reply: a status, a total kept as the raw string from key X_TOTBILL, and the bill
 * rows from BILLING_LI. Gson fills it from JSON, and the Parcelable methods copy all three values
 * so the object can travel in a Bundle or Intent.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.AllBillsListModel;

import java.util.List;

public class AllBillisResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    /**
     * The total is kept as text and is never parsed into a number here, so any arithmetic requires
     * the caller to convert it first.
     */
    @SerializedName("X_TOTBILL")
    private String totRevenu;

    @SerializedName("BILLING_LI")
    private List<AllBillsListModel> packagesList;

    public AllBillisResponse(String status, String totRevenu, List<AllBillsListModel> packagesList) {
        this.status = status;
        this.totRevenu = totRevenu;
        this.packagesList = packagesList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotRevenu() {
        return totRevenu;
    }

    public void setTotRevenu(String totRevenu) {
        this.totRevenu = totRevenu;
    }

    public List<AllBillsListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<AllBillsListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(status);
        out.writeString(totRevenu);
        // writeTypedList stores the element count and then each element through its own
        // writeToParcel. A null list is written as a marker, and createTypedArrayList returns null
        // for it, so a missing BILLING_LI stays null after a round trip.
        out.writeTypedList(packagesList);
    }

    public static final Creator<AllBillisResponse> CREATOR = new Creator<AllBillisResponse>() {
        @Override
        public AllBillisResponse createFromParcel(Parcel in) {
            return new AllBillisResponse(in);
        }

        @Override
        public AllBillisResponse[] newArray(int size) {
            return new AllBillisResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AllBillisResponse(Parcel in) {

        status = in.readString();
        totRevenu = in.readString();
        packagesList = in.createTypedArrayList(AllBillsListModel.CREATOR);
    }
}
