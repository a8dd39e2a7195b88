/*
 * Parcelable cart line that wraps a Packages object with an integer quantity. Cart keeps these in
 * its package map and prices each one as quantity times a price string taken from the package.
 * writeToParcel writes the package and then the quantity, and the Parcel constructor reads them
 * back in that order through CREATOR.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.Packages;

public class CartPackage implements Parcelable {
    private Packages aPackage;
    private int quantity;

    public CartPackage() {
    }

    public CartPackage(Packages aPackage, int quantity) {
        this.aPackage = aPackage;
        this.quantity = quantity;
    }

    public Packages getaPackage() {
        return aPackage;
    }

    public void setaPackage(Packages aPackage) {
        this.aPackage = aPackage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.aPackage, flags);
        dest.writeInt(this.quantity);
    }

    /**
     * Uses the Packages class loader so readParcelable can rebuild the nested object; reading the
     * fields out of write order would assign them wrongly.
     */
    protected CartPackage(Parcel in) {
        this.aPackage = in.readParcelable(Packages.class.getClassLoader());
        this.quantity = in.readInt();
    }

    public static final Creator<CartPackage> CREATOR = new Creator<CartPackage>() {
        @Override
        public CartPackage createFromParcel(Parcel source) {
            return new CartPackage(source);
        }

        @Override
        public CartPackage[] newArray(int size) {
            return new CartPackage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
