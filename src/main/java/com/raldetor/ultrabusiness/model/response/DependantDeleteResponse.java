/*
 * Carries one status string, which Gson reads from the XSTS JSON key. The class passes it through
 * a Parcel as a single string, written by writeToParcel and read by the Parcel constructor.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DependantDeleteResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    public DependantDeleteResponse() { /*Empty constructor for Gson*/ }

    public DependantDeleteResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Mirrors writeToParcel, which writes only the status string. A null status stays null after
     * the round trip.
     */
    protected DependantDeleteResponse(Parcel in) {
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
     * Lets Android rebuild instances and arrays of this type when it unparcels them.
     */
    public static final Creator<DependantDeleteResponse> CREATOR = new Creator<DependantDeleteResponse>() {
        @Override
        public DependantDeleteResponse createFromParcel(Parcel in) {
            return new DependantDeleteResponse(in);
        }

        @Override
        public DependantDeleteResponse[] newArray(int size) {
            return new DependantDeleteResponse[size];
        }
    };
}
