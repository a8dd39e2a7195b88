/*
 * Carries one status string, which Gson reads from the XSTS JSON key. The class moves it through a
 * Parcel as a single string, written by writeToParcel and read back by the Parcel constructor.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmployeeUpdateResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public EmployeeUpdateResponse() { /*Empty constructor for Gson*/ }

    public EmployeeUpdateResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Mirrors writeToParcel, which writes only the status. A null status is preserved as null.
     */
    protected EmployeeUpdateResponse(Parcel in) {
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
    }

    /**
     * Lets Android recreate instances and arrays of this type when it unparcels them.
     */
    public static final Creator<EmployeeUpdateResponse> CREATOR = new Creator<EmployeeUpdateResponse>() {
        @Override
        public EmployeeUpdateResponse createFromParcel(Parcel in) {
            return new EmployeeUpdateResponse(in);
        }

        @Override
        public EmployeeUpdateResponse[] newArray(int size) {
            return new EmployeeUpdateResponse[size];
        }
    };
}
