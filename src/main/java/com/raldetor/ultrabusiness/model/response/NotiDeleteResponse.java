/*
 * Wraps the single status string returned under the JSON key "XSTS" and carries it through a
 * Parcel as one string.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotiDeleteResponse implements Parcelable {

    public NotiDeleteResponse() {
    }

    public NotiDeleteResponse(String status) {
        this.status = status;
    }

    /**
     * The Java name differs from the JSON key, so Gson fills this field only from "XSTS"; a
     * response without that key leaves status null.
     */
    @SerializedName("XSTS")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Writes the single string that the Parcel constructor reads back, so any field added
        // later must be written and read in the same position.
        parcel.writeString(status);
    }

    public static final Parcelable.Creator<NotiDeleteResponse> CREATOR = new Parcelable.Creator<NotiDeleteResponse>() {
        @Override
        public NotiDeleteResponse createFromParcel(Parcel source) {
            return new NotiDeleteResponse(source);
        }

        @Override
        public NotiDeleteResponse[] newArray(int size) {
            return new NotiDeleteResponse[size];
        }
    };

    protected NotiDeleteResponse(Parcel in) {
        status = in.readString();
    }
}
