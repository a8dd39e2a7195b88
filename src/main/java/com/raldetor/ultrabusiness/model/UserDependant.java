/*
 * Holds a dependant's id, first name and last name, mapped by Gson from X_DEID, X_DFNAME and
 * X_DLNAME or set through the public constructor. It parcels the three strings in that order. The
 * two names stay separate, and combining them for display is left to callers.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDependant implements Parcelable {
    @SerializedName("X_DEID")
    private String id;
    @SerializedName("X_DFNAME")
    private String firstName;
    @SerializedName("X_DLNAME")
    private String lastName;

    public UserDependant(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    /**
     * Must read id, first name, last name in writeToParcel's order. Reversing the two names would
     * silently swap them, since both are strings.
     */
    protected UserDependant(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
    }

    public static final Creator<UserDependant> CREATOR = new Creator<UserDependant>() {
        @Override
        public UserDependant createFromParcel(Parcel in) {
            return new UserDependant(in);
        }

        @Override
        public UserDependant[] newArray(int size) {
            return new UserDependant[size];
        }
    };
}
