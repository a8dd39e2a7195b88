/*
 * Carries a user id and the X_ROLL value as Gson maps them, and parcels both strings in id, roll
 * order. The only constructor takes a Parcel, so outside this package and its subclasses,
 * instances come from Gson or CREATOR.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {
    @SerializedName("X_UID")
    private String id;
    @SerializedName("X_ROLL")
    private String roll;

    public String getId() {
        return id;
    }

    /**
     * Returns the raw X_ROLL string; no mapping to a role type happens here.
     */
    public String getRoll() {
        return roll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roll);
    }

    protected UserProfile(Parcel in) {
        id = in.readString();
        roll = in.readString();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
