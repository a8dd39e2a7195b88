/*
 * Holds a skill's id and name from X_SKID and X_SKNAME and parcels them in that order. The only
 * constructor takes a Parcel, so outside this package and its subclasses, instances come from Gson
 * or CREATOR. toString returns the name, which is null if the key was absent.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Skill implements Parcelable {
    @SerializedName("X_SKID")
    private String id;
    @SerializedName("X_SKNAME")
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    protected Skill(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel in) {
            return new Skill(in);
        }

        @Override
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };
}
