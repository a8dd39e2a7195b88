/*
 * Models the reply to a promo code check: the status XSTS, the message XMSG and the discount
 * amount XDISC_AMT, all kept as strings, filled by Gson and made Parcelable. The amount stays a
 * string, so callers must parse it themselves and handle null or non-numeric text. Parceling
 * writes status, message and then the amount, and the Parcel constructor reads them back in that
 * order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromocodeResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XMSG")
    private String message;

    @SerializedName("XDISC_AMT")
    private String XDISC_AMT;

    public PromocodeResponse() {

    }

    /**
     * The third argument, discamount, is stored in XDISC_AMT.
     */
    public PromocodeResponse(String status, String message, String discamount) {
        this.status = status;
        this.message = message;
        this.XDISC_AMT = discamount;
    }

    /**
     * The three reads follow the write order exactly; since all are strings, a wrong order would
     * misplace values silently.
     */
    protected PromocodeResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        XDISC_AMT = in.readString();
    }

    public static final Creator<PromocodeResponse> CREATOR = new Creator<PromocodeResponse>() {
        @Override
        public PromocodeResponse createFromParcel(Parcel in) {
            return new PromocodeResponse(in);
        }

        @Override
        public PromocodeResponse[] newArray(int size) {
            return new PromocodeResponse[size];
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

    public String getXDISC_AMT() {
        return XDISC_AMT;
    }

    public void setXDISC_AMT(String XDISC_AMT) {
        this.XDISC_AMT = XDISC_AMT;
    }

    /**
     * Returns 0; no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(XDISC_AMT);
    }
}
