/*
 * Holds six strings for a promo code request; Gson sends them under the SerializedName keys, and
 * they are parcelled in field order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromoCodeRequest implements Parcelable{

    /**
     * Java names and JSON keys differ here: X_CODE is sent as CUP_CODE and X_TOTAL as F_TOTAL,
     * while getX_CODE and getX_TOTAL keep the Java names.
     */
    @SerializedName("CUP_CODE")
    private String X_CODE;
    @SerializedName("F_TOTAL")
    private String X_TOTAL;
    @SerializedName("ROLL")
    private String ROLL;
    @SerializedName("P_TOKEN")
    private String P_TOKEN;
    @SerializedName("C_DATE")
    private String C_DATE;
    @SerializedName("C_TIME")
    private String C_TIME;

    /**
     * Parameter order is code, total, ROLL, P_TOKEN, C_DATE, C_TIME, all Strings, so swapped
     * arguments still compile; X_TOTAL is never parsed as a number.
     */
    public PromoCodeRequest(String x_CODE, String x_TOTAL, String ROLL, String p_TOKEN, String c_DATE, String c_TIME) {
        X_CODE = x_CODE;
        X_TOTAL = x_TOTAL;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        C_DATE = c_DATE;
        C_TIME = c_TIME;
    }

    public String getX_CODE() {
        return X_CODE;
    }

    public void setX_CODE(String x_CODE) {
        X_CODE = x_CODE;
    }

    public String getX_TOTAL() {
        return X_TOTAL;
    }

    public void setX_TOTAL(String x_TOTAL) {
        X_TOTAL = x_TOTAL;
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

    public String getC_DATE() {
        return C_DATE;
    }

    public void setC_DATE(String c_DATE) {
        C_DATE = c_DATE;
    }

    public String getC_TIME() {
        return C_TIME;
    }

    public void setC_TIME(String c_TIME) {
        C_TIME = c_TIME;
    }


    /**
     * 0 because nothing but strings is written, so there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_CODE);
        dest.writeString(this.X_TOTAL);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.C_DATE);
        dest.writeString(this.C_TIME);
    }

    protected PromoCodeRequest(Parcel in) {
        this.X_CODE = in.readString();
        this.X_TOTAL = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.C_DATE = in.readString();
        this.C_TIME = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<PromoCodeRequest> CREATOR = new Creator<PromoCodeRequest>() {
        @Override
        public PromoCodeRequest createFromParcel(Parcel source) {
            return new PromoCodeRequest(source);
        }

        @Override
        public PromoCodeRequest[] newArray(int size) {
            return new PromoCodeRequest[size];
        }
    };
}
