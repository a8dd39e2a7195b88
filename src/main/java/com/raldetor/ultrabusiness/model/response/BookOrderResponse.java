/*
 * Carries the two strings that Gson reads from the XSTS and XORDID keys into status and o_id, and
 * can be passed between Android components as a Parcelable.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookOrderResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XORDID")
    private String o_id;

    public BookOrderResponse() {
    }

    public BookOrderResponse(String status, String o_id) {
        this.status = status;
        this.o_id = o_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor below, status first and then o_id;
        // swapping one side would put each value into the other field.
        dest.writeString(this.status);
        dest.writeString(this.o_id);
    }

    protected BookOrderResponse(Parcel in) {
        this.status = in.readString();
        this.o_id = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance, and newArray to allocate a
     * null-filled array of the requested size.
     */
    public static final Creator<BookOrderResponse> CREATOR = new Creator<BookOrderResponse>() {
        @Override
        public BookOrderResponse createFromParcel(Parcel source) {
            return new BookOrderResponse(source);
        }

        @Override
        public BookOrderResponse[] newArray(int size) {
            return new BookOrderResponse[size];
        }
    };
}
