/*
 * Four strings for a Gson request body under the keys P_TAXAPPLI, P_PAYMETHOD, ROLL and P_TOKEN,
 * parcelable so it can move between Android components. It can be built empty and filled through
 * setters, or built in one call; parceling writes and reads the fields in declaration order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdatePriceSettingRequest implements Parcelable {

    @SerializedName("P_TAXAPPLI")
    private String P_TAXAPPLI;

    @SerializedName("P_PAYMETHOD")
    private String P_PAYMETHOD;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * Leaves all four fields null until they are set.
     */
    public UpdatePriceSettingRequest() {

    }

    /**
     * Parameters follow declaration order, P_TAXAPPLI and P_PAYMETHOD first and ROLL and P_TOKEN
     * last; all are Strings, so a swap still compiles.
     */
    public UpdatePriceSettingRequest(String p_TAXAPPLI, String p_PAYMETHOD, String ROLL, String p_TOKEN) {
        P_TAXAPPLI = p_TAXAPPLI;
        P_PAYMETHOD = p_PAYMETHOD;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
    }

    public String getP_TAXAPPLI() {
        return P_TAXAPPLI;
    }

    public void setP_TAXAPPLI(String p_TAXAPPLI) {
        P_TAXAPPLI = p_TAXAPPLI;
    }

    public String getP_PAYMETHOD() {
        return P_PAYMETHOD;
    }

    public void setP_PAYMETHOD(String p_PAYMETHOD) {
        P_PAYMETHOD = p_PAYMETHOD;
    }

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence must equal the reads in the Parcel constructor, since the parcel keeps only
     * positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.P_TAXAPPLI);
        dest.writeString(this.P_PAYMETHOD);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
    }

    protected UpdatePriceSettingRequest(Parcel in) {
        this.P_TAXAPPLI = in.readString();
        this.P_PAYMETHOD = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
    }

    /**
     * Platform entry point for unparceling, delegating to the protected constructor.
     */
    public static final Creator<UpdatePriceSettingRequest> CREATOR = new Creator<UpdatePriceSettingRequest>() {
        @Override
        public UpdatePriceSettingRequest createFromParcel(Parcel source) {
            return new UpdatePriceSettingRequest(source);
        }

        @Override
        public UpdatePriceSettingRequest[] newArray(int size) {
            return new UpdatePriceSettingRequest[size];
        }
    };
}
