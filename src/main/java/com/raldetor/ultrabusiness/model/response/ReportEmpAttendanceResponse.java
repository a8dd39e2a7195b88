/*
 * Wraps the list of EmpAttendanceReportListModel rows that Gson reads from the JSON key
 * ATTENDANCE_LI, and carries it across an Android Parcel as one typed list. Because the class
 * holds no other fields, the list is both the first and the last thing in its Parcel layout.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.EmpAttendanceReportListModel;

import java.util.List;

public class ReportEmpAttendanceResponse implements Parcelable {

    @SerializedName("ATTENDANCE_LI")
    private List<EmpAttendanceReportListModel> packagesList;

    public ReportEmpAttendanceResponse(List<EmpAttendanceReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    public List<EmpAttendanceReportListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<EmpAttendanceReportListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each row is written through its own writeToParcel. A null list is written as a negative
        // count and later reads back as null.
        dest.writeTypedList(this.packagesList);
    }

    protected ReportEmpAttendanceResponse(Parcel in) {
        // Rebuilds each row through EmpAttendanceReportListModel.CREATOR, which has to read the
        // fields in the order that model writes them.
        this.packagesList = in.createTypedArrayList(EmpAttendanceReportListModel.CREATOR);
    }

    public static final Creator<ReportEmpAttendanceResponse> CREATOR = new Creator<ReportEmpAttendanceResponse>() {
        @Override
        public ReportEmpAttendanceResponse createFromParcel(Parcel source) {
            return new ReportEmpAttendanceResponse(source);
        }

        @Override
        public ReportEmpAttendanceResponse[] newArray(int size) {
            return new ReportEmpAttendanceResponse[size];
        }
    };
}
