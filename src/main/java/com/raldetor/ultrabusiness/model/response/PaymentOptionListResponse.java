/*
 * Models a response with the status X_STS, the message X_MSG and a list of PaymentOptionList items
 * under X_PAY_LIST, filled by Gson and made Parcelable. The list lives in the field artist and is
 * reached through getStates and setStates. writeToParcel emits status, message and then the typed
 * list, and the Parcel constructor reads in that order, rebuilding each item through
 * PaymentOptionList.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.PaymentOptionList;

import java.util.List;

public class PaymentOptionListResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PAY_LIST")
    private List<PaymentOptionList> artist;

    /**
     * Fields remain null until a setter or Gson fills them.
     */
    public PaymentOptionListResponse() {

    }

    /**
     * Keeps the given strings and the list reference without copying.
     */
    public PaymentOptionListResponse(String status, String message, List<PaymentOptionList> artist) {
        this.status = status;
        this.message = message;
        this.artist = artist;
    }

    /**
     * Reads two strings and then the list, matching writeToParcel. A null list is read back as
     * null.
     */
    protected PaymentOptionListResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        artist = in.createTypedArrayList(PaymentOptionList.CREATOR);
    }

    public static final Creator<PaymentOptionListResponse> CREATOR = new Creator<PaymentOptionListResponse>() {
        @Override
        public PaymentOptionListResponse createFromParcel(Parcel in) {
            return new PaymentOptionListResponse(in);
        }

        @Override
        public PaymentOptionListResponse[] newArray(int size) {
            return new PaymentOptionListResponse[size];
        }
    };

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

    public List<PaymentOptionList> getStates() {
        return artist;
    }

    public void setStates(List<PaymentOptionList> artist) {
        this.artist = artist;
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(artist);
    }
}
