/*
 * Carries a status and a message, which Gson reads from the XSTS and XMSG JSON keys. Instances can
 * be created empty for Gson or with both values. The class is Parcelable: writeToParcel writes
 * status and then msg, and the Parcel constructor, reached through CREATOR, reads them back in
 * that order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmpDeleteResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XMSG")
    private String msg;

    public EmpDeleteResponse() { /*Empty constructor for Gson*/ }

    public EmpDeleteResponse(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Reads status before msg to match writeToParcel. Swapping the order on one side would put the
     * message into status and the status into msg.
     */
    protected EmpDeleteResponse(Parcel in) {
        status = in.readString();
        msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(msg);
    }

    public static final Creator<EmpDeleteResponse> CREATOR = new Creator<EmpDeleteResponse>() {
        @Override
        public EmpDeleteResponse createFromParcel(Parcel in) {
            return new EmpDeleteResponse(in);
        }

        @Override
        public EmpDeleteResponse[] newArray(int size) {
            return new EmpDeleteResponse[size];
        }
    };
}
