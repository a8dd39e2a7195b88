/*
 * Carries the one status string from an add-dependant reply. Gson reads it from key XSTS, and it
 * travels between Android components as a Parcelable holding that single string.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddDependantResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;


    public AddDependantResponse() {
    }

    public AddDependantResponse(String status) {
        this.status = status;



    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor below reads exactly one string back, so any field added here must
        // be written and read at the same position.
        out.writeString(status);

    }

    public static final Creator<AddDependantResponse> CREATOR = new Creator<AddDependantResponse>() {
        @Override
        public AddDependantResponse createFromParcel(Parcel in) {
            return new AddDependantResponse(in);
        }

        @Override
        public AddDependantResponse[] newArray(int size) {
            return new AddDependantResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AddDependantResponse(Parcel in) {
        status = in.readString();

    }
}
