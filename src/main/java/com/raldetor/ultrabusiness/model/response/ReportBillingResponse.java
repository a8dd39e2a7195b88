/*
 * Carries a billing report reply, filled by Gson: a status string from XSTS, a total kept as text
 * from X_TOTREV, and a list of BillingReportListModel rows from BILLING_LI. The object can be
 * passed through an Android Parcel, where writeToParcel and the Parcel constructor keep the fixed
 * order status, total, list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportBillingResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public ReportBillingResponse(String status, String totRevenu, List<BillingReportListModel> packagesList) {
        this.status = status;
        this.totRevenu = totRevenu;
        this.packagesList = packagesList;
    }

    /**
     * Kept as the String received from the reply, since nothing here parses it into a number.
     */
    @SerializedName("X_TOTREV")
    private String totRevenu;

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

    public List<BillingReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<BillingReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @SerializedName("BILLING_LI")
    private List<BillingReportListModel> packagesList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.totRevenu);
        // The list goes last. A null list is written as a negative count and reads back as null.
        dest.writeTypedList(this.packagesList);
    }

    protected ReportBillingResponse(Parcel in) {
        this.status = in.readString();
        this.totRevenu = in.readString();
        // Rebuilds each row through BillingReportListModel.CREATOR, which has to read the fields
        // in the order that model writes them.
        this.packagesList = in.createTypedArrayList(BillingReportListModel.CREATOR);
    }

    public static final Creator<ReportBillingResponse> CREATOR = new Creator<ReportBillingResponse>() {
        @Override
        public ReportBillingResponse createFromParcel(Parcel source) {
            return new ReportBillingResponse(source);
        }

        @Override
        public ReportBillingResponse[] newArray(int size) {
            return new ReportBillingResponse[size];
        }
    };
}
