/*
 * Holds one product record as Gson maps it from the X_PRD_* JSON keys, and lets it pass between
 * Android components as a Parcelable. All six values, price and status included, are kept as the
 * strings received. writeToParcel and the Parcel constructor must list them in the same order: id,
 * name, price, description, image URL, status.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {
    @SerializedName("X_PRD_ID")
    private String id;
    @SerializedName("X_PRD_NAME")
    private String name;
    @SerializedName("X_PRD_PRICE")
    private String price;
    @SerializedName("X_PRD_DESC")
    private String description;
    @SerializedName("X_PRD_IMG")
    private String imageUrl;
    /**
     * Kept as the raw status string; nothing here parses it into a boolean or checks its value.
     */
    @SerializedName("X_PRD_STATUS")
    private String activeStatus;

    public Product(String id, String name, String price, String description, String imageUrl, String activeStatus) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
        this.imageUrl = imageUrl;
        this.activeStatus = activeStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(activeStatus);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. A new field must go at the
     * same position on both sides, or every later string shifts into the wrong field without any
     * error.
     */
    protected Product(Parcel in) {
        id = in.readString();
        name = in.readString();
        price = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        activeStatus = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
