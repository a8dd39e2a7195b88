/*
 * Describes one service line inside a deal package: package, category, subcategory and service ids
 * and names, plus time, price, type, discount and amount values. All of them are kept as Strings
 * read from X_SUB JSON keys. Gson fills the fields through their SerializedName keys, and the
 * thirteen-argument constructor builds an instance by hand. Instances travel as Parcelables, with
 * writeToParcel and the public Parcel constructor handling the thirteen strings in one shared
 * order. toString joins the package id, category id and service name into one short line.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealSubService implements Parcelable {



    /**
     * Each key below must match the JSON exactly. The Java names differ from the keys:
     * suv_cat_name is filled from X_SUB_CAT_NAME, sub_sub_id from X_SUB_SUBCAT_ID and sub_ser_id
     * from X_SUB_SERVICE_ID.
     */
    @SerializedName("X_SUB_PKG_ID")
    private String sub_pkg_id;
    @SerializedName("X_SUB_FREE")
    private String sub_free;
    @SerializedName("X_SUB_CAT_ID")
    private String sub_cat_id;
    @SerializedName("X_SUB_CAT_NAME")
    private String suv_cat_name;
    @SerializedName("X_SUB_SUBCAT_ID")
    private String sub_sub_id;
    @SerializedName("X_SUB_SUBCAT_NAME")
    private String sub_sub_name;
    @SerializedName("X_SUB_SERVICE_ID")
    private String sub_ser_id;
    @SerializedName("X_SUB_SERVICE_NAME")
    private String sub_ser_name;
    @SerializedName("X_SUB_TIME")
    private String sub_time;
    @SerializedName("X_SUB_PRICE")
    private String sub_price;
    @SerializedName("X_SUB_TYPE")
    private String sub_type;
    /**
     * The discount and the amount come last, both in the full constructor and in the parcel order.
     */
    @SerializedName("X_SUB_DISCOUNT")
    private String sub_discount ;
    @SerializedName("X_SUB_AMOUNT")
    private String sub_ammount;

    public DealSubService(String sub_pkg_id, String sub_free, String sub_cat_id, String suv_cat_name, String sub_sub_id, String sub_sub_name, String sub_ser_id, String sub_ser_name, String sub_time, String sub_price,String sub_type, List<Packages> packages) {

    }

    /**
     * Copies all thirteen arguments into the fields of the same name. The argument order is also
     * the order in which they are parceled.
     */
    public DealSubService(String sub_pkg_id, String sub_free, String sub_cat_id, String suv_cat_name, String sub_sub_id, String sub_sub_name, String sub_ser_id, String sub_ser_name, String sub_time, String sub_price,String sub_type,String sub_discount,String sub_ammount) {
        this.sub_pkg_id = sub_pkg_id;
        this.sub_free = sub_free;
        this.sub_cat_id = sub_cat_id;
        this.suv_cat_name = suv_cat_name;
        this.sub_sub_id = sub_sub_id;
        this.sub_sub_name = sub_sub_name;
        this.sub_ser_id = sub_ser_id;
        this.sub_ser_name = sub_ser_name;
        this.sub_time = sub_time;
        this.sub_price = sub_price;
        this.sub_type=sub_type;
        this.sub_discount=sub_discount;
        this.sub_ammount=sub_ammount;
    }

    /**
     * The no-argument constructor leaves every field null, and Gson can use it when it builds
     * instances from JSON.
     */
    public DealSubService() {

    }
    /**
     * Android locates this through the name CREATOR and uses it to rebuild instances with the
     * Parcel constructor below.
     */
    public static final Creator<DealSubService> CREATOR = new Creator<DealSubService>() {
        @Override
        public DealSubService createFromParcel(Parcel in) {
            return new DealSubService(in);
        }

        @Override
        public DealSubService[] newArray(int size) {
            return new DealSubService[size];
        }
    };

    public String getSub_pkg_id() {
        return sub_pkg_id;
    }

    public void setSub_pkg_id(String sub_pkg_id) {
        this.sub_pkg_id = sub_pkg_id;
    }

    public String getSub_free() {
        return sub_free;
    }

    public void setSub_free(String sub_free) {
        this.sub_free = sub_free;
    }

    public String getSub_cat_id() {
        return sub_cat_id;
    }

    public void setSub_cat_id(String sub_cat_id) {
        this.sub_cat_id = sub_cat_id;
    }

    public String getSuv_cat_name() {
        return suv_cat_name;
    }

    public void setSuv_cat_name(String suv_cat_name) {
        this.suv_cat_name = suv_cat_name;
    }

    public String getSub_sub_id() {
        return sub_sub_id;
    }

    public void setSub_sub_id(String sub_sub_id) {
        this.sub_sub_id = sub_sub_id;
    }

    public String getSub_sub_name() {
        return sub_sub_name;
    }

    public void setSub_sub_name(String sub_sub_name) {
        this.sub_sub_name = sub_sub_name;
    }

    public String getSub_ser_id() {
        return sub_ser_id;
    }

    public void setSub_ser_id(String sub_ser_id) {
        this.sub_ser_id = sub_ser_id;
    }

    public String getSub_ser_name() {
        return sub_ser_name;
    }

    public void setSub_ser_name(String sub_ser_name) {
        this.sub_ser_name = sub_ser_name;
    }

    public String getSub_time() {
        return sub_time;
    }

    public void setSub_time(String sub_time) {
        this.sub_time = sub_time;
    }



    public String getSub_price() {
        return sub_price;
    }

    public void setSub_price(String sub_price) {
        this.sub_price = sub_price;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getSub_discount() {
        return sub_discount;
    }

    public void setSub_discount(String sub_discount) {
        this.sub_discount = sub_discount;
    }

    public String getSub_ammount() {
        return sub_ammount;
    }

    public void setSub_ammount(String sub_ammount) {
        this.sub_ammount = sub_ammount;
    }

    /**
     * Joins three values with " : ". A null part prints as the word null, so package 12 with
     * category 3 and no service name gives 12 : 3 : null.
     */
    @Override
    public String toString() {
        return sub_pkg_id + " : " +getSub_cat_id()+" : "+getSub_ser_name();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirteen strings in a fixed order that the Parcel constructor reads back. Both
     * methods must change together when a field is added or removed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sub_pkg_id);
        dest.writeString(sub_free);
        dest.writeString(sub_cat_id);
        dest.writeString(suv_cat_name);
        dest.writeString(sub_sub_id);
        dest.writeString(sub_sub_name);
        dest.writeString(sub_ser_id);
        dest.writeString(sub_ser_name);
        dest.writeString(sub_time);
        dest.writeString(sub_price);
        dest.writeString(sub_type);
        dest.writeString(sub_discount);
        dest.writeString(sub_ammount);
    }

    /**
     * This constructor is public, so any code holding a Parcel positioned at a written
     * DealSubService can rebuild one. It reads in the exact write order, and one read out of place
     * would shift every later value, for example a price into sub_type.
     */
    public DealSubService(Parcel in) {
        sub_pkg_id = in.readString();
        sub_free = in.readString();
        sub_cat_id = in.readString();
        suv_cat_name = in.readString();
        sub_sub_id=in.readString();
        sub_sub_name = in.readString();
        sub_ser_id = in.readString();
        sub_ser_name = in.readString();
        sub_time = in.readString();
        sub_price = in.readString();
        sub_type = in.readString();
        sub_discount = in.readString();
        sub_ammount = in.readString();
    }
}
