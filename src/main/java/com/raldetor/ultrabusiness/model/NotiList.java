/*
 * Notification entry that Gson reads from the X_NO* and X_DATE keys, or that is built with its
 * constructor. It is parcelled as four strings. The timestamp stays the raw text received, and
 * nothing here parses it.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotiList implements Parcelable {
    @SerializedName("X_NOID")
    private String id;
    @SerializedName("X_NOTITLE")
    private String name;
    @SerializedName("X_NODESC")
    private String description;
    /**
     * Holds the X_DATE value unchanged, so its format is whatever the source sends.
     */
    @SerializedName("X_DATE")
    private String timestamp;

    public NotiList(String id, String name, String description, String timestamp) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, title, description, timestamp, and it must match the reads in the
        // Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(timestamp);
    }

    protected NotiList(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        timestamp = in.readString();
    }

    public static final Creator<NotiList> CREATOR = new Creator<NotiList>() {
        @Override
        public NotiList createFromParcel(Parcel in) {
            return new NotiList(in);
        }

        @Override
        public NotiList[] newArray(int size) {
            return new NotiList[size];
        }
    };
}
