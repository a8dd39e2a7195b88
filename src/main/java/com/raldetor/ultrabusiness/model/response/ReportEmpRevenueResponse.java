/*
 * Carries an employee revenue report reply, filled by Gson: a status string from XSTS, a total
 * kept as text from X_TOTAMT, and a list of EmpRevenueReportListModel rows from EMPREV_LI. The
 * object can be passed through an Android Parcel, where writeToParcel and the Parcel constructor
 * keep the fixed order status, total, list. Reordering either side alone would shift the values
 * into the wrong fields.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.EmpRevenueReportListModel;

import java.util.List;

public class ReportEmpRevenueResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public ReportEmpRevenueResponse(String status, String totRevenu, List<EmpRevenueReportListModel> packagesList) {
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

    public List<EmpRevenueReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<EmpRevenueReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @SerializedName("EMPREV_LI")
    private List<EmpRevenueReportListModel> packagesList;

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

    protected ReportEmpRevenueResponse(Parcel in) {
        this.status = in.readString();
        this.totRevenu = in.readString();
        // Rebuilds each row through EmpRevenueReportListModel.CREATOR, which has to match the
        // field order that model writes.
        this.packagesList = in.createTypedArrayList(EmpRevenueReportListModel.CREATOR);
    }

    public static final Creator<ReportEmpRevenueResponse> CREATOR = new Creator<ReportEmpRevenueResponse>() {
        @Override
        public ReportEmpRevenueResponse createFromParcel(Parcel source) {
            return new ReportEmpRevenueResponse(source);
        }

        @Override
        public ReportEmpRevenueResponse[] newArray(int size) {
            return new ReportEmpRevenueResponse[size];
        }
    };
}
