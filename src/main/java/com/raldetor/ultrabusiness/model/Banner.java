/*
 * Banner record that Gson fills from the X_BANNER_* keys; it can also be built with the
 * four-argument constructor. It travels through a Parcel as four strings, written and read in the
 * same order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable {
    /**
     * The SerializedName keys tie each field to its JSON key, so renaming a field leaves the
     * parsing unchanged.
     */
    @SerializedName("X_BANNER_ID")
    private String id;
    @SerializedName("X_BANNER_NAME")
    private String name;
    @SerializedName("X_BANNER_DESC")
    private String description;
    @SerializedName("X_BANNER_IMG")
    private String imageUrl;

    public Banner(String id, String name, String description, String imageUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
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

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, name, description, image URL, and it must match the reads in the
        // Parcel constructor; otherwise the values land in the wrong fields.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    protected Banner(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Rebuilds a Banner through the protected Parcel constructor.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
