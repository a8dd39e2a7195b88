/*
 * Holds the status, customer id and message of an add-walking-customer reply, which Gson maps from
 * the keys XSTS, XCID and XMSG. The class flattens them into a Parcel as three strings.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddWalkingCustResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XCID")
    private String c_id;

    @SerializedName("XMSG")
    private String message;

    /**
     * This is the only public constructor and takes all three values; the class has no no-argument
     * constructor.
     */
    public AddWalkingCustResponse(String status, String c_id, String message) {
        this.status = status;
        this.c_id = c_id;
        this.message = message;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is status, c_id, then message. The Parcel constructor must read in the
        // same order, or values land in the wrong fields with no error.
        out.writeString(status);
        out.writeString(c_id);
        out.writeString(message);
    }

    public static final Creator<AddWalkingCustResponse> CREATOR = new Creator<AddWalkingCustResponse>() {
        @Override
        public AddWalkingCustResponse createFromParcel(Parcel in) {
            return new AddWalkingCustResponse(in);
        }

        @Override
        public AddWalkingCustResponse[] newArray(int size) {
            return new AddWalkingCustResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Mirrors writeToParcel, and a null string written there comes back as null here.
     */
    protected AddWalkingCustResponse(Parcel in) {
        status = in.readString();
        c_id = in.readString();
        message = in.readString();
    }
}
