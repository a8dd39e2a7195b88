/*
 * Holds one salon's details as 16 String fields that Gson fills from the JSON keys in each
 * @SerializedName or that callers build through one of three constructors. The constructors each
 * fill a different subset: 14 fields, 9 fields, or only the tax and payment-method pair, and every
 * field they skip stays null. writeToParcel and the protected Parcel constructor move all 16
 * fields through a Parcel in one shared order, regardless of which constructor built the object,
 * and nulls keep their slot in that order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MySalonResponse implements Parcelable{

    /**
     * Leaves all fields null; Gson uses this constructor when building the object from JSON.
     */
    public MySalonResponse() {

    }

    /**
     * Fills the 14 descriptive and location fields and leaves X_TAX and X_PAYMETHOD null. Every
     * parameter is a String, so arguments passed in the wrong order still compile and land in the
     * wrong fields.
     */
    public MySalonResponse(String x_SALON_ID, String x_SALON_CODE, String x_SALOAN_NAME, String x_SALON_IMG, String x_TAG_LINE,
                           String x_INTIME, String x_OUTTIME, String x_WOFF, String x_ADD_LOC, String x_ADDRESS, String x_SMOBILE,
                           String x_STATE, String x_CITY, String x_EMPMAXDT) {
        X_SALON_ID = x_SALON_ID;
        X_SALON_CODE = x_SALON_CODE;
        X_SALOAN_NAME = x_SALOAN_NAME;
        X_SALON_IMG = x_SALON_IMG;
        X_TAG_LINE = x_TAG_LINE;
        X_INTIME = x_INTIME;
        X_OUTTIME = x_OUTTIME;
        X_WOFF = x_WOFF;
        X_ADD_LOC = x_ADD_LOC;
        X_ADDRESS = x_ADDRESS;
        X_SMOBILE = x_SMOBILE;
        X_STATE = x_STATE;
        X_CITY = x_CITY;
        X_EMPMAXDT = x_EMPMAXDT;
    }

    /**
     * Fills 9 fields and leaves X_ADD_LOC, X_ADDRESS, X_SMOBILE, X_STATE, X_CITY, X_TAX and
     * X_PAYMETHOD null, so getters for those return null on objects built here.
     */
    public MySalonResponse(String x_SALON_ID, String x_SALON_CODE, String x_SALOAN_NAME, String x_SALON_IMG, String x_TAG_LINE,
                           String x_INTIME, String x_OUTTIME, String x_WOFF, String x_EMPMAXDT) {
        X_SALON_ID = x_SALON_ID;
        X_SALON_CODE = x_SALON_CODE;
        X_SALOAN_NAME = x_SALOAN_NAME;
        X_SALON_IMG = x_SALON_IMG;
        X_TAG_LINE = x_TAG_LINE;
        X_INTIME = x_INTIME;
        X_OUTTIME = x_OUTTIME;
        X_WOFF = x_WOFF;
        X_EMPMAXDT = x_EMPMAXDT;
    }

    /**
     * Sets only the tax and payment-method pair. The other 14 fields stay null, and so does every
     * salon getter on such an object.
     */
    public MySalonResponse(String x_TAX, String x_PAYMETHOD) {
        X_TAX = x_TAX;
        X_PAYMETHOD = x_PAYMETHOD;
    }

    /**
     * Gson reads each field from the exact, case-sensitive JSON key quoted here, and leaves a
     * field null if its key is missing from the response.
     */
    @SerializedName("X_SALON_ID")
    private String X_SALON_ID;
    @SerializedName("X_SALON_CODE")
    private String X_SALON_CODE;
    @SerializedName("X_SALOAN_NAME")
    private String X_SALOAN_NAME;
    @SerializedName("X_SALON_IMG")
    private String X_SALON_IMG;
    @SerializedName("X_TAG_LINE")
    private String X_TAG_LINE;
    @SerializedName("X_INTIME")
    private String X_INTIME;
    @SerializedName("X_OUTTIME")
    private String X_OUTTIME;
    @SerializedName("X_WOFF")
    private String X_WOFF;
    @SerializedName("X_ADD_LOC")
    private String X_ADD_LOC;
    @SerializedName("X_ADDRESS")
    private String X_ADDRESS;
    @SerializedName("X_SMOBILE")
    private String X_SMOBILE;
    @SerializedName("X_STATE")
    private String X_STATE;
    @SerializedName("X_CITY")
    private String X_CITY;
    @SerializedName("X_EMPMAXDT")
    private String X_EMPMAXDT;
    /**
     * Only the two-argument constructor, the setter or Gson fills this field and X_PAYMETHOD
     * below; the other two constructors never touch them.
     */
    @SerializedName("X_TAX")
    private String X_TAX;
    @SerializedName("X_PAYMETHOD")
    private String X_PAYMETHOD;


    /**
     * Plain accessors with no checks. A getter returns null for any field that the JSON, the
     * chosen constructor or a setter did not supply.
     */
    public String getX_SALON_ID() {
        return X_SALON_ID;
    }

    public void setX_SALON_ID(String x_SALON_ID) {
        X_SALON_ID = x_SALON_ID;
    }

    public String getX_SALON_CODE() {
        return X_SALON_CODE;
    }

    public void setX_SALON_CODE(String x_SALON_CODE) {
        X_SALON_CODE = x_SALON_CODE;
    }

    public String getX_SALOAN_NAME() {
        return X_SALOAN_NAME;
    }

    public void setX_SALOAN_NAME(String x_SALOAN_NAME) {
        X_SALOAN_NAME = x_SALOAN_NAME;
    }

    public String getX_SALON_IMG() {
        return X_SALON_IMG;
    }

    public void setX_SALON_IMG(String x_SALON_IMG) {
        X_SALON_IMG = x_SALON_IMG;
    }

    public String getX_TAG_LINE() {
        return X_TAG_LINE;
    }

    public void setX_TAG_LINE(String x_TAG_LINE) {
        X_TAG_LINE = x_TAG_LINE;
    }

    public String getX_INTIME() {
        return X_INTIME;
    }

    public void setX_INTIME(String x_INTIME) {
        X_INTIME = x_INTIME;
    }

    public String getX_OUTTIME() {
        return X_OUTTIME;
    }

    public void setX_OUTTIME(String x_OUTTIME) {
        X_OUTTIME = x_OUTTIME;
    }

    public String getX_WOFF() {
        return X_WOFF;
    }

    public void setX_WOFF(String x_WOFF) {
        X_WOFF = x_WOFF;
    }

    public String getX_ADD_LOC() {
        return X_ADD_LOC;
    }

    public void setX_ADD_LOC(String x_ADD_LOC) {
        X_ADD_LOC = x_ADD_LOC;
    }

    public String getX_ADDRESS() {
        return X_ADDRESS;
    }

    public void setX_ADDRESS(String x_ADDRESS) {
        X_ADDRESS = x_ADDRESS;
    }

    public String getX_SMOBILE() {
        return X_SMOBILE;
    }

    public void setX_SMOBILE(String x_SMOBILE) {
        X_SMOBILE = x_SMOBILE;
    }

    public String getX_STATE() {
        return X_STATE;
    }

    public void setX_STATE(String x_STATE) {
        X_STATE = x_STATE;
    }

    public String getX_CITY() {
        return X_CITY;
    }

    public void setX_CITY(String x_CITY) {
        X_CITY = x_CITY;
    }

    public String getX_TAX() {
        return X_TAX;
    }

    public void setX_TAX(String x_TAX) {
        X_TAX = x_TAX;
    }

    public String getX_PAYMETHOD() {
        return X_PAYMETHOD;
    }

    public void setX_PAYMETHOD(String x_PAYMETHOD) {
        X_PAYMETHOD = x_PAYMETHOD;
    }

    public String getX_EMPMAXDT() {
        return X_EMPMAXDT;
    }

    public void setX_EMPMAXDT(String x_EMPMAXDT) {
        X_EMPMAXDT = x_EMPMAXDT;
    }

    /**
     * Returns 0 because only Strings are parcelled, so the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 16 fields, ignoring the flags argument, in an order that differs from the
     * declaration order: X_TAX and X_PAYMETHOD come before X_EMPMAXDT, which is written last. The
     * Parcel constructor must read in this same order, because a Parcel stores values by position,
     * not by name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(X_SALON_ID);
        parcel.writeString(X_SALON_CODE);
        parcel.writeString(X_SALOAN_NAME);
        parcel.writeString(X_SALON_IMG);
        parcel.writeString(X_TAG_LINE);
        parcel.writeString(X_INTIME);
        parcel.writeString(X_OUTTIME);
        parcel.writeString(X_WOFF);
        parcel.writeString(X_ADD_LOC);
        parcel.writeString(X_ADDRESS);
        parcel.writeString(X_SMOBILE);
        parcel.writeString(X_STATE);
        parcel.writeString(X_CITY);
        // If an object built with the nine-argument constructor is parcelled, the slots for
        // X_ADD_LOC through X_PAYMETHOD each carry null. X_EMPMAXDT still lands in the sixteenth
        // slot, so the reader gets it back intact.
        parcel.writeString(X_TAX);
        parcel.writeString(X_PAYMETHOD);
        parcel.writeString(X_EMPMAXDT);
    }

    /**
     * Android finds this unmarshaller through the public static field named exactly CREATOR.
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<MySalonResponse> CREATOR = new Parcelable.Creator<MySalonResponse>() {
        @Override
        public MySalonResponse createFromParcel(Parcel source) {
            return new MySalonResponse(source);
        }

        @Override
        public MySalonResponse[] newArray(int size) {
            return new MySalonResponse[size];
        }
    };

    /**
     * Mirrors writeToParcel slot for slot. For example, X_EMPMAXDT is read last here because it
     * was written last; reading it in its declaration position instead would assign it X_TAX's
     * value.
     */
    protected MySalonResponse(Parcel in) {
        X_SALON_ID = in.readString();
        X_SALON_CODE = in.readString();
        X_SALOAN_NAME = in.readString();
        X_SALON_IMG = in.readString();
        X_TAG_LINE = in.readString();
        X_INTIME = in.readString();
        X_OUTTIME = in.readString();
        X_WOFF = in.readString();
        X_ADD_LOC = in.readString();
        X_ADDRESS = in.readString();
        X_SMOBILE = in.readString();
        X_STATE = in.readString();
        X_CITY = in.readString();
        X_TAX = in.readString();
        X_PAYMETHOD = in.readString();
        X_EMPMAXDT = in.readString();
    }

}
