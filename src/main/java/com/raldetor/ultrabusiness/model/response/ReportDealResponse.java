/*
 * Carries a deal report reply, filled by Gson: a status string from XSTS, a total kept as text
 * from X_TOTAMT, and a list of DealReportListModel rows from DEAL_LI. The object can be passed
 * through an Android Parcel, where writeToParcel and the Parcel constructor keep the fixed order
 * status, total, list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.DealReportListModel;

import java.util.List;

public class ReportDealResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public ReportDealResponse(String status, String totRevenu, List<DealReportListModel> packagesList) {
        this.status = status;
        this.totRevenu = totRevenu;
        this.packagesList = packagesList;
    }

    /**
     * Mapped from X_TOTAMT and stored as the raw String; nothing here converts it to a number.
     */
    @SerializedName("X_TOTAMT")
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

    public List<DealReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<DealReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @SerializedName("DEAL_LI")
    private List<DealReportListModel> packagesList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.totRevenu);
        // Written after the two strings. A null list becomes a negative count and reads back as
        // null.
        dest.writeTypedList(this.packagesList);
    }

    protected ReportDealResponse(Parcel in) {
        this.status = in.readString();
        this.totRevenu = in.readString();
        // Rebuilds each row through DealReportListModel.CREATOR, which has to match the field
        // order that model writes.
        this.packagesList = in.createTypedArrayList(DealReportListModel.CREATOR);
    }

    public static final Creator<ReportDealResponse> CREATOR = new Creator<ReportDealResponse>() {
        @Override
        public ReportDealResponse createFromParcel(Parcel source) {
            return new ReportDealResponse(source);
        }

        @Override
        public ReportDealResponse[] newArray(int size) {
            return new ReportDealResponse[size];
        }
    };
}
