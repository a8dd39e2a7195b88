/*
 * Package record read by Gson from the X_PKG_* keys, or built from a database row through the long
 * constructor. Every value, prices and time included, stays a string as received; nothing here
 * parses or computes them. The constructor takes nineteen values and keeps fifteen. Only those
 * fifteen fields go into a Parcel, in the same order the Parcel constructor reads them back.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Packages implements Parcelable {
    @SerializedName("X_PKG_ID")
    private String id;
    @SerializedName("X_PKG_NAME")
    private String name;
    @SerializedName("X_PKG_SEASON")
    private String season;
    @SerializedName("X_PKG_OCCA")
    private String occasion;
    /**
     * The price range bounds stay as text, so comparing or sorting them needs parsing first.
     */
    @SerializedName("X_PKG_FROM")
    private String fromPrice;
    @SerializedName("X_PKG_TO")
    private String toPrice;
    @SerializedName("X_PKG_TIME")
    private String time;
    /**
     * The pricing fields below map to separate keys; nothing in this class derives one from
     * another.
     */
    @SerializedName("X_PKG_PRICE")
    private String pkg_price;
    @SerializedName("X_PKG_SAVING")
    private String pkg_saving;
    @SerializedName("X_PKG_AMT")
    private String pkg_amt;
    @SerializedName("X_PKG_FINAL_SAVING")
    private String pkg_final_saving;
    @SerializedName("X_PKG_FINAL_BILL")
    private String pkg_final_bill;
    @SerializedName("X_PKG_DESC")
    private String description;
    /**
     * X_PKG_SERVICES arrives as a single string, not a list, and that string is kept whole.
     */
    @SerializedName("X_PKG_SERVICES")
    private String service_name;
    @SerializedName("X_PKG_IMG")
    private String imageUrl;

    // time_min, pkfg_type_ser, pkg_disc and the sub-services are read from the DB row but nothing uses them
    public Packages(String id, String name, String season, String occasion, String fromPrice, String toPrice,
                    String time, String time_min, String pkg_price, String pkfg_type_ser, String pkg_saving, String pkg_amt, String pkg_disc,
                    String pkg_final_saving, String pkg_final_bill, String description, String service_name, String imageUrl, List<PackgeSubService> packgeSubServices) {
        // The arguments are positional, and neighbouring ones share the String type, so swapping
        // two at a call site still compiles but stores the values in the wrong fields.
        this.id = id;
        this.name = name;
        this.season = season;
        this.occasion = occasion;
        this.fromPrice = fromPrice;
        this.toPrice = toPrice;
        this.time = time;
        this.pkg_price = pkg_price;
        this.pkg_saving = pkg_saving;
        this.pkg_amt = pkg_amt;
        this.pkg_final_saving = pkg_final_saving;
        this.pkg_final_bill = pkg_final_bill;
        this.description = description;
        this.service_name = service_name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeason() {
        return season;
    }

    public String getOccasion() {
        return occasion;
    }

    public String getFromPrice() {
        return fromPrice;
    }

    public String getToPrice() {
        return toPrice;
    }

    public String getTime() {
        return time;
    }

    public String getPkg_price() {
        return pkg_price;
    }

    public String getPkg_saving() {
        return pkg_saving;
    }

    public String getPkg_amt() {
        return pkg_amt;
    }

    public String getPkg_final_saving() {
        return pkg_final_saving;
    }

    public String getPkg_final_bill() {
        return pkg_final_bill;
    }

    public String getDescription() {
        return description;
    }

    public String getService_name() {
        return service_name;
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
        // Fifteen strings are written in field order; a new field must be added at the same
        // position here and in the Parcel constructor, or every later read shifts.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(season);
        dest.writeString(occasion);
        dest.writeString(fromPrice);
        dest.writeString(toPrice);
        dest.writeString(time);
        dest.writeString(pkg_price);
        dest.writeString(pkg_saving);
        dest.writeString(pkg_amt);
        dest.writeString(pkg_final_saving);
        dest.writeString(pkg_final_bill);
        dest.writeString(description);
        dest.writeString(service_name);
        dest.writeString(imageUrl);
    }

    /**
     * The reads mirror writeToParcel one for one; the arguments the constructor drops are not in
     * the Parcel, so they are lost here too.
     */
    protected Packages(Parcel in) {
        id = in.readString();
        name = in.readString();
        season = in.readString();
        occasion = in.readString();
        fromPrice = in.readString();
        toPrice = in.readString();
        time = in.readString();
        pkg_price = in.readString();
        pkg_saving = in.readString();
        pkg_amt = in.readString();
        pkg_final_saving = in.readString();
        pkg_final_bill = in.readString();
        description = in.readString();
        service_name = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Rebuilds a Packages through the protected Parcel constructor; Android finds this field by
     * name.
     */
    public static final Creator<Packages> CREATOR = new Creator<Packages>() {
        @Override
        public Packages createFromParcel(Parcel in) {
            return new Packages(in);
        }

        @Override
        public Packages[] newArray(int size) {
            return new Packages[size];
        }
    };
}
