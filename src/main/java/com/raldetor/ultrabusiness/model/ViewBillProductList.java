/*
 * Holds one product line of a viewed bill as seven strings that Gson fills from the JSON keys
 * given in the SerializedName annotations, and passes the same data between Android components
 * through a Parcel. Getters and setters wrap each private field. writeToParcel and the Parcel
 * constructor both walk the fields in declaration order, id first and X_SPD_PRICE last, and
 * CREATOR calls that constructor to rebuild instances.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewBillProductList implements Parcelable {

    /**
     * The Java name id differs from its JSON key X_OHSID. Gson goes by the annotation, so JSON
     * containing an id key would not fill this field.
     */
    @SerializedName("X_OHSID")
    private String id;
    @SerializedName("X_ORDER_SUBID")
    private String X_ORDER_SUBID;
    @SerializedName("X_SPD_ID")
    private String X_SPD_ID;
    @SerializedName("X_SPD_FLAG")
    private String X_SPD_FLAG;
    @SerializedName("X_SPD_CNT")
    private String X_SPD_CNT;
    @SerializedName("X_SPD_NAME")
    private String X_SPD_NAME;
    @SerializedName("X_SPD_PRICE")
    private String X_SPD_PRICE;

    /**
     * Leaves all fields null, and Gson uses it before setting fields from JSON.
     */
    public ViewBillProductList() {
    }

    /**
     * Stores the arguments as given with no checks, so any of them may be null; writeString and
     * readString carry null through the parcel unchanged.
     */
    public ViewBillProductList(String id, String X_ORDER_SUBID, String X_SPD_ID, String X_SPD_FLAG, String X_SPD_CNT, String X_SPD_NAME, String X_SPD_PRICE) {
        this.id = id;
        this.X_ORDER_SUBID = X_ORDER_SUBID;
        this.X_SPD_ID = X_SPD_ID;
        this.X_SPD_FLAG = X_SPD_FLAG;
        this.X_SPD_CNT = X_SPD_CNT;
        this.X_SPD_NAME = X_SPD_NAME;
        this.X_SPD_PRICE = X_SPD_PRICE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getX_ORDER_SUBID() {
        return X_ORDER_SUBID;
    }

    public void setX_ORDER_SUBID(String x_ORDER_SUBID) {
        this.X_ORDER_SUBID = x_ORDER_SUBID;
    }

    public String getX_SPD_ID() {
        return X_SPD_ID;
    }

    public void setX_SPD_ID(String x_SPD_ID) {
        this.X_SPD_ID = x_SPD_ID;
    }

    public String getX_SPD_FLAG() {
        return X_SPD_FLAG;
    }

    public void setX_SPD_FLAG(String x_SPD_FLAG) {
        this.X_SPD_FLAG = x_SPD_FLAG;
    }

    public String getX_SPD_CNT() {
        return X_SPD_CNT;
    }

    public void setX_SPD_CNT(String x_SPD_CNT) {
        this.X_SPD_CNT = x_SPD_CNT;
    }

    public String getX_SPD_NAME() {
        return X_SPD_NAME;
    }

    public void setX_SPD_NAME(String x_SPD_NAME) {
        this.X_SPD_NAME = x_SPD_NAME;
    }

    public String getX_SPD_PRICE() {
        return X_SPD_PRICE;
    }

    public void setX_SPD_PRICE(String x_SPD_PRICE) {
        this.X_SPD_PRICE = x_SPD_PRICE;
    }

    public static final Creator<ViewBillProductList> CREATOR = new Creator<ViewBillProductList>() {
        @Override
        public ViewBillProductList createFromParcel(Parcel source) {
            return new ViewBillProductList(source);
        }

        @Override
        public ViewBillProductList[] newArray(int size) {
            return new ViewBillProductList[size];
        }
    };

    /**
     * Reads seven strings in the same order that writeToParcel wrote them. Removing only the
     * X_SPD_FLAG read would leave that field null and shift each later value up one, so X_SPD_CNT
     * would receive the flag text.
     */
    protected ViewBillProductList(Parcel in) {
        this.id = in.readString();
        this.X_ORDER_SUBID = in.readString();
        this.X_SPD_ID = in.readString();
        this.X_SPD_FLAG = in.readString();
        this.X_SPD_CNT = in.readString();
        this.X_SPD_NAME = in.readString();
        this.X_SPD_PRICE = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.X_ORDER_SUBID);
        dest.writeString(this.X_SPD_ID);
        dest.writeString(this.X_SPD_FLAG);
        dest.writeString(this.X_SPD_CNT);
        dest.writeString(this.X_SPD_NAME);
        dest.writeString(this.X_SPD_PRICE);
    }
}
