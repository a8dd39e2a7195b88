/*
 * Carries a package report reply, filled by Gson: a status string from XSTS, a total kept as text
 * from X_TOTAMT, and a list of PackageReportListModel rows from PACKAGE_LI. The object can be
 * passed through an Android Parcel, where writeToParcel and the Parcel constructor keep the fixed
 * order status, total, list. Reordering only one side would shift the values.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.PackageReportListModel;

import java.util.List;

public class ReportPackageResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public ReportPackageResponse(String status, String totRevenu, List<PackageReportListModel> packagesList) {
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

    public List<PackageReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<PackageReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @SerializedName("PACKAGE_LI")
    private List<PackageReportListModel> packagesList;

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

    protected ReportPackageResponse(Parcel in) {
        this.status = in.readString();
        this.totRevenu = in.readString();
        // Rebuilds each row through PackageReportListModel.CREATOR, which has to match the field
        // order that model writes.
        this.packagesList = in.createTypedArrayList(PackageReportListModel.CREATOR);
    }

    public static final Creator<ReportPackageResponse> CREATOR = new Creator<ReportPackageResponse>() {
        @Override
        public ReportPackageResponse createFromParcel(Parcel source) {
            return new ReportPackageResponse(source);
        }

        @Override
        public ReportPackageResponse[] newArray(int size) {
            return new ReportPackageResponse[size];
        }
    };
}
