/*
 * Holds a reply that Gson fills from the JSON keys in the annotations: a status string, a message
 * string and a list of LeaveReason items. The object can also travel through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order (status, message,
 * list); if that order differed, the strings and the list would land in the wrong fields.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.LeaveReason;

import java.util.List;

public class ReasonDropDownResponse implements Parcelable {

    /**
     * Filled from the JSON key X_STS, and it stays null when the key is absent from the reply.
     */
    @SerializedName("X_STS")
    private String status;

    public ReasonDropDownResponse(String status, String message, List<LeaveReason> packagesList) {
        this.status = status;
        this.message = message;
        this.packagesList = packagesList;
    }

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_REASON_LIST")
    private List<LeaveReason> packagesList;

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

    public List<LeaveReason> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<LeaveReason> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // A null list is written as a negative count, so it reads back as null rather than as an
        // empty list. Each element is written through its own writeToParcel.
        dest.writeTypedList(this.packagesList);
    }

    protected ReasonDropDownResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // Rebuilds each element through LeaveReason.CREATOR, which has to read the fields in the
        // order LeaveReason writes them.
        this.packagesList = in.createTypedArrayList(LeaveReason.CREATOR);
    }

    public static final Creator<ReasonDropDownResponse> CREATOR = new Creator<ReasonDropDownResponse>() {
        @Override
        public ReasonDropDownResponse createFromParcel(Parcel source) {
            return new ReasonDropDownResponse(source);
        }

        @Override
        public ReasonDropDownResponse[] newArray(int size) {
            return new ReasonDropDownResponse[size];
        }
    };
}
