/*
 * Holds the two strings that Gson reads from the XSTS and XMSG keys, and flattens them into an
 * Android Parcel so the pair can cross component boundaries.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChangePassResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XMSG")
    private String msg;

    /**
     * Gson uses this constructor when parsing, and both fields stay null if their keys are absent
     * from the JSON.
     */
    public ChangePassResponse() {
    }

    public ChangePassResponse(String status, String msg) {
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

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
    }

    /**
     * Reads status and then msg, the same order writeToParcel writes them; a null written there
     * comes back as null here.
     */
    protected ChangePassResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
    }

    public static final Creator<ChangePassResponse> CREATOR = new Creator<ChangePassResponse>() {
        @Override
        public ChangePassResponse createFromParcel(Parcel source) {
            return new ChangePassResponse(source);
        }

        @Override
        public ChangePassResponse[] newArray(int size) {
            return new ChangePassResponse[size];
        }
    };
}
