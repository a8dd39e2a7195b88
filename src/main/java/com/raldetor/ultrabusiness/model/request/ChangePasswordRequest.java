/*
 * Bundles five strings that Gson sends as JSON and that Android can pass between components as a
 * Parcelable. A Parcel stores values by position, not by name, so writeToParcel and the Parcel
 * constructor must visit the fields in the same order. Android uses CREATOR to rebuild the object
 * from that Parcel.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest implements Parcelable {

    @SerializedName("ROLL")
    private String roll;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("SALON_ID")
    private String salonId;

    @SerializedName("P_PASSWORD")
    private String password;

    @SerializedName("P_OLDPASSWORD")
    private String oldPassword;

    public ChangePasswordRequest() {
    }

    public ChangePasswordRequest(String roll, String token, String salonId, String password, String oldPassword) {
        this.roll = roll;
        this.token = token;
        this.salonId = salonId;
        this.password = password;
        this.oldPassword = oldPassword;
    }

    /**
     * The accessors do no checks, so null or empty values reach both the JSON body and the parcel
     * unchanged.
     */
    public String getRoll() {
        return roll;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is roll, token, salonId, password, oldPassword. Swapping any two writes
        // without changing the reads would, for example, load the value of password into
        // oldPassword on the other side.
        parcel.writeString(roll);
        parcel.writeString(token);
        parcel.writeString(salonId);
        parcel.writeString(password);
        parcel.writeString(oldPassword);
    }

    /**
     * Reads the strings back in the order they were written. writeString accepts null and
     * readString then returns null, so a null field survives the round trip.
     */
    protected ChangePasswordRequest(Parcel in) {
        roll = in.readString();
        token = in.readString();
        salonId = in.readString();
        password = in.readString();
        oldPassword = in.readString();

    }

    public static final Creator<ChangePasswordRequest> CREATOR = new Creator<ChangePasswordRequest>() {
        @Override
        public ChangePasswordRequest createFromParcel(Parcel in) {
            return new ChangePasswordRequest(in);
        }

        @Override
        public ChangePasswordRequest[] newArray(int size) {
            // Only allocates the array, and every slot stays null until Android fills it.
            return new ChangePasswordRequest[size];
        }
    };
}
