/*
 * Carries one billing search hit, an item type plus id, name, price and quantity held as strings,
 * and flattens it into a Parcel so it can pass between Android components. CREATOR rebuilds it
 * through the Parcel constructor. The enum travels as its ordinal, so the writer and the reader
 * must share the same Enums.ItemType declaration order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.util.Enums;

public class SearchResultBilling implements Parcelable {

    private Enums.ItemType itemType;
    private String id;
    private String name;
    private String price;
    private String qty;

    public SearchResultBilling() {
    }

    public SearchResultBilling(Enums.ItemType itemType, String id, String name, String price, String qty) {
        this.itemType = itemType;
        this.id = id;
        this.name = name;
        this.price = price;
        this.qty = qty;
    }

    public SearchResultBilling(Parcel in) {
        int tmpItemType = in.readInt();
        // Reads back the ordinal that writeToParcel wrote, where -1 marks a null type. Any other
        // value indexes values() directly, so an ordinal beyond the enum's size would throw
        // ArrayIndexOutOfBoundsException.
        this.itemType = tmpItemType == -1 ? null : Enums.ItemType.values()[tmpItemType];
        this.id = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.qty = in.readString();
    }

    public static final Creator<SearchResultBilling> CREATOR = new Creator<SearchResultBilling>() {
        @Override
        public SearchResultBilling createFromParcel(Parcel source) {
            return new SearchResultBilling(source);
        }

        @Override
        public SearchResultBilling[] newArray(int size) {
            return new SearchResultBilling[size];
        }
    };

    public Enums.ItemType getItemType() {
        return itemType;
    }

    public void setItemType(Enums.ItemType itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 because ordinals start at 0: for example, the first
        // constant is written as 0 and the second as 1.
        dest.writeInt(this.itemType == null ? -1 : this.itemType.ordinal());
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.qty);
    }

    @Override
    public String toString() {
        // Returns only the name, so a null name yields null.
        return name;
    }

    public void clear() {
        
    }
}
