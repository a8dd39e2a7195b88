/*
 * Wraps the list of EmpLeaveReportListModel rows that Gson reads from the JSON key LEAVE_LI, and
 * carries it across an Android Parcel as one typed list. When the key is absent from the reply,
 * the list stays null.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.EmpLeaveReportListModel;

import java.util.List;

public class ReportEmpLeaveResponse implements Parcelable {

    @SerializedName("LEAVE_LI")
    private List<EmpLeaveReportListModel> packagesList;

    public ReportEmpLeaveResponse(List<EmpLeaveReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    public List<EmpLeaveReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<EmpLeaveReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative count and reads back as null rather than as an
        // empty list.
        dest.writeTypedList(this.packagesList);
    }

    protected ReportEmpLeaveResponse(Parcel in) {
        // Rebuilds each row through EmpLeaveReportListModel.CREATOR, which has to match the field
        // order that model writes.
        this.packagesList = in.createTypedArrayList(EmpLeaveReportListModel.CREATOR);
    }

    public static final Creator<ReportEmpLeaveResponse> CREATOR = new Creator<ReportEmpLeaveResponse>() {
        @Override
        public ReportEmpLeaveResponse createFromParcel(Parcel source) {
            return new ReportEmpLeaveResponse(source);
        }

        @Override
        public ReportEmpLeaveResponse[] newArray(int size) {
            return new ReportEmpLeaveResponse[size];
        }
    };
}
