/*
 * Owner's id and name from the X_OID, X_OFNAME and X_OLNAME keys. With no public constructor,
 * instances come from Gson or from a Parcel. All three fields are parcelled as strings in a fixed
 * order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Owners implements Parcelable {
    @SerializedName("X_OID")
    private String id;
    @SerializedName("X_OFNAME")
    private String firstName;
    @SerializedName("X_OLNAME")
    private String lastName;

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
        // The write order must match the Parcel constructor, which reads the id, then the first
        // name, then the last name.
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    protected Owners(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
    }

    public static final Creator<Owners> CREATOR = new Creator<Owners>() {
        @Override
        public Owners createFromParcel(Parcel in) {
            return new Owners(in);
        }

        @Override
        public Owners[] newArray(int size) {
            return new Owners[size];
        }
    };
}
