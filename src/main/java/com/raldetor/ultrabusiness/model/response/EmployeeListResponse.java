/*
 * Holds a server reply with a status, a message and a list of EmployeeListModel records, which
 * Gson reads from the X_STS, X_MSG and X_EMPLOYEE_LIST JSON keys; the list is exposed as
 * packagesList. The only public constructor takes all three values. In Parcelable form, the
 * status, the message and then the typed list are written, and the Parcel constructor reads them
 * back in that same order through CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.EmployeeListModel;

import java.util.List;

public class EmployeeListResponse implements Parcelable {


    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_EMPLOYEE_LIST")
    private List<EmployeeListModel> packagesList;

    public EmployeeListResponse(String status, String message, List<EmployeeListModel> packagesList) {
        this.status = status;
        this.message = message;
        this.packagesList = packagesList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<EmployeeListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<EmployeeListModel> packagesList) {
        this.packagesList = packagesList;
    }

    /**
     * Writes the two strings before the list, and the Parcel constructor depends on this order.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(packagesList);

    }

    /**
     * Reads the list with EmployeeListModel.CREATOR, so a null list stays null and an empty list
     * comes back empty.
     */
    protected EmployeeListResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        packagesList = in.createTypedArrayList(EmployeeListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmployeeListResponse> CREATOR = new Creator<EmployeeListResponse>() {
        @Override
        public EmployeeListResponse createFromParcel(Parcel in) {
            return new EmployeeListResponse(in);
        }

        @Override
        public EmployeeListResponse[] newArray(int size) {
            return new EmployeeListResponse[size];
        }
    };

}
