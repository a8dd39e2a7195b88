/*
 * Holds a first name, mobile number, token and role as strings. Gson sends them under the keys
 * P_FNAME, P_MOBILE, P_TOKEN and ROLL, while the Java fields carry different names. The Parcelable
 * part writes the four strings in declaration order, and the protected Parcel constructor reads
 * them back in that order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Request object used to add a walking customer
 */

public class AddWalkingCustRequest implements Parcelable {

    /**
     * The Java name differs from the JSON key. Renaming the field leaves the JSON unchanged, while
     * editing the annotation changes the key that is sent.
     */
    @SerializedName("P_FNAME")
    private String firstName;

    @SerializedName("P_MOBILE")
    private String mobileNumber;

    @SerializedName("P_TOKEN")
    private String token;

    /**
     * Sent as ROLL even though the field is called userRoll.
     */
    @SerializedName("ROLL")
    private String userRoll;

    /**
     * The token comes before userRoll here, and nothing checks any argument for null or empty
     * text.
     */
    public AddWalkingCustRequest(String firstName, String mobileNumber,String token,String userRoll) {
        this.firstName = firstName;
        this.mobileNumber = mobileNumber;
        this.token = token;
        this.userRoll = userRoll;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserRoll() {
        return userRoll;
    }

    public void setUserRoll(String userRoll) {
        this.userRoll = userRoll;
    }

    public static final Parcelable.Creator<AddWalkingCustRequest> CREATOR = new Parcelable.Creator<AddWalkingCustRequest>() {
        @Override
        public AddWalkingCustRequest createFromParcel(Parcel source) {
            return new AddWalkingCustRequest(source);
        }

        @Override
        public AddWalkingCustRequest[] newArray(int len) {
            return new AddWalkingCustRequest[len];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.token);
        dest.writeString(this.userRoll);
    }

    protected AddWalkingCustRequest(Parcel in) {
        this.firstName = in.readString();
        this.mobileNumber = in.readString();
        this.token = in.readString();
        this.userRoll = in.readString();
    }
}
