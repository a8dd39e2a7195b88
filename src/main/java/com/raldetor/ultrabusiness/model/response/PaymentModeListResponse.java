/*
 * Models a response with the status X_STS, the message X_MSG and a list of PaymentModeOptionList
 * items under X_PAYMENT_LIST, filled by Gson and made Parcelable. getStates and setStates read and
 * replace the list held in the field named artist. Parceling writes status, then message, then the
 * typed list; the Parcel constructor reads them in that same order and rebuilds each item through
 * PaymentModeOptionList.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.PaymentModeOptionList;

import java.util.List;

public class PaymentModeListResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PAYMENT_LIST")
    private List<PaymentModeOptionList> artist;

    /**
     * Leaves all three fields null until they are set or filled by Gson.
     */
    public PaymentModeListResponse() {

    }

    /**
     * Stores all three values as given, including the list reference.
     */
    public PaymentModeListResponse(String status, String message, List<PaymentModeOptionList> artist) {
        this.status = status;
        this.message = message;
        this.artist = artist;
    }

    /**
     * The order of reads mirrors writeToParcel: two strings, then the list. A null list
     * round-trips as null.
     */
    protected PaymentModeListResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        artist = in.createTypedArrayList(PaymentModeOptionList.CREATOR);
    }

    public static final Creator<PaymentModeListResponse> CREATOR = new Creator<PaymentModeListResponse>() {
        @Override
        public PaymentModeListResponse createFromParcel(Parcel in) {
            return new PaymentModeListResponse(in);
        }

        @Override
        public PaymentModeListResponse[] newArray(int size) {
            return new PaymentModeListResponse[size];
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

    public List<PaymentModeOptionList> getStates() {
        return artist;
    }

    public void setStates(List<PaymentModeOptionList> artist) {
        this.artist = artist;
    }

    /**
     * Returns 0; no field holds a file descriptor.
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
