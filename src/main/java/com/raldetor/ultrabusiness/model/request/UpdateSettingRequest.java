/*
 * Nine strings for a Gson request body, each field named exactly like its key: X_PSNM, X_PTLINE,
 * X_SINTIME, X_SOUTTIME, X_PSLOGO, X_SOFF, ROLL, P_TOKEN and X_MOBILE. The object is Parcelable,
 * so it can be passed between Android components and rebuilt through CREATOR. Values come from the
 * nine-argument constructor, the setters or a parcel, and none are checked or converted.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateSettingRequest implements Parcelable {

    /**
     * Keys use an X_ prefix except ROLL and P_TOKEN, which match the keys the other request
     * classes here send; renaming a field leaves the JSON unchanged, editing an annotation does
     * not.
     */
    @SerializedName("X_PSNM")
    private String X_PSNM;

    @SerializedName("X_PTLINE")
    private String X_PTLINE;

    @SerializedName("X_SINTIME")
    private String X_SINTIME;

    @SerializedName("X_SOUTTIME")
    private String X_SOUTTIME;

    @SerializedName("X_PSLOGO")
    private String X_PSLOGO;

    @SerializedName("X_SOFF")
    private String X_SOFF;

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("X_MOBILE")
    private String X_MOBILE;

    /**
     * Leaves all nine fields null; callers then fill them through the setters.
     */
    public UpdateSettingRequest() {

    }

    /**
     * Nine positional Strings in declaration order, with X_MOBILE last after ROLL and P_TOKEN; a
     * swapped pair, for example X_SINTIME and X_SOUTTIME, compiles and sends each value under the
     * other key.
     */
    public UpdateSettingRequest(String x_PSNM, String x_PTLINE, String x_SINTIME, String x_SOUTTIME, String x_PSLOGO, String x_SOFF, String ROLL, String p_TOKEN, String x_MOBILE) {
        X_PSNM = x_PSNM;
        X_PTLINE = x_PTLINE;
        X_SINTIME = x_SINTIME;
        X_SOUTTIME = x_SOUTTIME;
        X_PSLOGO = x_PSLOGO;
        X_SOFF = x_SOFF;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        X_MOBILE = x_MOBILE;
    }

    /**
     * Getter and setter pairs with no checks; Gson reads the fields directly, not through these.
     */
    public String getX_PSNM() {
        return X_PSNM;
    }

    public void setX_PSNM(String x_PSNM) {
        X_PSNM = x_PSNM;
    }

    public String getX_PTLINE() {
        return X_PTLINE;
    }

    public void setX_PTLINE(String x_PTLINE) {
        X_PTLINE = x_PTLINE;
    }

    public String getX_SINTIME() {
        return X_SINTIME;
    }

    public void setX_SINTIME(String x_SINTIME) {
        X_SINTIME = x_SINTIME;
    }

    public String getX_SOUTTIME() {
        return X_SOUTTIME;
    }

    public void setX_SOUTTIME(String x_SOUTTIME) {
        X_SOUTTIME = x_SOUTTIME;
    }

    public String getX_PSLOGO() {
        return X_PSLOGO;
    }

    public void setX_PSLOGO(String x_PSLOGO) {
        X_PSLOGO = x_PSLOGO;
    }

    public String getX_SOFF() {
        return X_SOFF;
    }

    public void setX_SOFF(String x_SOFF) {
        X_SOFF = x_SOFF;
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

    public String getX_MOBILE() {
        return X_MOBILE;
    }

    public void setX_MOBILE(String x_MOBILE) {
        X_MOBILE = x_MOBILE;
    }

    /**
     * Returns 0: no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings in declaration order; null values are written as null and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_PSNM);
        dest.writeString(this.X_PTLINE);
        dest.writeString(this.X_SINTIME);
        dest.writeString(this.X_SOUTTIME);
        dest.writeString(this.X_PSLOGO);
        dest.writeString(this.X_SOFF);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.X_MOBILE);
    }

    /**
     * Must read in the exact write sequence; Parcel keeps no names, so a reordered read shifts
     * values into the wrong fields without failing.
     */
    protected UpdateSettingRequest(Parcel in) {
        this.X_PSNM = in.readString();
        this.X_PTLINE = in.readString();
        this.X_SINTIME = in.readString();
        this.X_SOUTTIME = in.readString();
        this.X_PSLOGO = in.readString();
        this.X_SOFF = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.X_MOBILE = in.readString();
    }

    /**
     * Android locates this field by name to unparcel; newArray returns a sized array of nulls.
     */
    public static final Creator<UpdateSettingRequest> CREATOR = new Creator<UpdateSettingRequest>() {
        @Override
        public UpdateSettingRequest createFromParcel(Parcel source) {
            return new UpdateSettingRequest(source);
        }

        @Override
        public UpdateSettingRequest[] newArray(int size) {
            return new UpdateSettingRequest[size];
        }
    };
}
