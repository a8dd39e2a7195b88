/*
 * Holds one service as Gson maps it from the X_* JSON keys, every value kept as a string, and
 * carries it between Android components as a Parcelable. SubService embeds a list of these and
 * parcels it with writeTypedList, so this class's CREATOR and field order decide how that list is
 * rebuilt. writeToParcel and the Parcel constructor must keep the same ten-field order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Service implements Parcelable {
    @SerializedName("X_SERVICE_ID")
    private String id;
    @SerializedName("X_PARENT_ID")
    private String parentId;
    @SerializedName("X_SERVICE_NAME")
    private String name;
    @SerializedName("X_DESC")
    private String desc;
    /**
     * Kept as the raw X_TIME text; no unit or format is applied here.
     */
    @SerializedName("X_TIME")
    private String time;
    /**
     * Price and profit stay as text, so any arithmetic needs the caller to parse them first.
     */
    @SerializedName("X_PRICE")
    private String price;
    @SerializedName("X_PROFIT")
    private String profit;
    @SerializedName("X_FREQUENCY")
    private String frequency;
    @SerializedName("X_NOTE")
    private String note;
    @SerializedName("X_IMG")
    private String imageUrl;

    // edit: the s_edit column, nothing reads it
    public Service(String id, String parentId, String name, String desc, String time, String price, String profit,
                   String frequency, String note, String edit, String imageUrl) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.desc = desc;
        this.time = time;
        this.price = price;
        this.profit = profit;
        this.frequency = frequency;
        this.note = note;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getNote() {
        return note;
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
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(time);
        dest.writeString(price);
        dest.writeString(profit);
        dest.writeString(frequency);
        dest.writeString(note);
        dest.writeString(imageUrl);
    }

    /**
     * Reads the ten strings in writeToParcel's order, id through imageUrl. A mismatch shifts every
     * later value and goes unnoticed, because all of them are strings.
     */
    protected Service(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        desc = in.readString();
        time = in.readString();
        price = in.readString();
        profit = in.readString();
        frequency = in.readString();
        note = in.readString();
        imageUrl = in.readString();
    }

    /**
     * SubService hands this CREATOR to createTypedArrayList to rebuild its services list.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
