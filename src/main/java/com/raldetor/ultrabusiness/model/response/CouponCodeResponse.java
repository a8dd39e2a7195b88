/*
 * Holds the three strings that Gson reads from the XSTS, XDISC_AMT and XMSG keys and makes them
 * parcelable. The amount stays a string, so any arithmetic needs the caller to parse it first.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponCodeResponse implements Parcelable {
    @SerializedName("XSTS")
    private String X_STS;

    @SerializedName("XDISC_AMT")
    private String X_DISC_AMT;

    @SerializedName("XMSG")
    private String XMSG;

    /**
     * The class has no no-argument constructor, so Gson creates instances without calling any
     * constructor and then sets the fields directly.
     */
    public CouponCodeResponse(String X_STS, String X_DISC_AMT, String XMSG) {
        this.X_STS = X_STS;
        this.X_DISC_AMT = X_DISC_AMT;
        this.XMSG = XMSG;
    }

    public String getX_STS() {
        return X_STS;
    }

    public void setX_STS(String x_STS) {
        this.X_STS = x_STS;
    }

    public String getX_DISC_AMT() {
        return X_DISC_AMT;
    }

    public void setX_DISC_AMT(String x_DISC_AMT) {
        this.X_DISC_AMT = x_DISC_AMT;
    }

    public String getXMSG() {
        return XMSG;
    }

    public void setXMSG(String XMSG) {
        this.XMSG = XMSG;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Joins only the amount and the status, in that order, each preceded by " : ", and leaves
        // XMSG out. With both fields null the result is " : null : null".
        return " : " + getX_DISC_AMT() + " : " + getX_STS();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_STS);
        dest.writeString(this.X_DISC_AMT);
        dest.writeString(this.XMSG);
    }

    /**
     * This constructor is public, so code outside the package can call it too; it must read the
     * three strings in the order writeToParcel writes them.
     */
    public CouponCodeResponse(Parcel in) {
        this.X_STS = in.readString();
        this.X_DISC_AMT = in.readString();
        this.XMSG = in.readString();
    }

    public static final Creator<CouponCodeResponse> CREATOR = new Creator<CouponCodeResponse>() {
        @Override
        public CouponCodeResponse createFromParcel(Parcel source) {
            return new CouponCodeResponse(source);
        }

        @Override
        public CouponCodeResponse[] newArray(int size) {
            return new CouponCodeResponse[size];
        }
    };
}
