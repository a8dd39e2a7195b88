/*
 * Parcelable cart line that wraps a Deal with a quantity. The quantity is kept as a float but is
 * exposed and parcelled as an int, so any fraction passed to the two-argument constructor is
 * dropped on read and across a parcel.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.Deal;

public class CartDeal implements Parcelable {
    private Deal deal;
    private float quantity;

    public CartDeal() {
    }

    public CartDeal(Deal deal, float quantity) {
        this.deal = deal;
        this.quantity = quantity;
    }

    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    /**
     * The cast truncates toward zero, so a quantity of 2.7 reads as 2.
     */
    public int getQuantity() {
        return (int)quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deal, flags);
        dest.writeInt((int)this.quantity);
    }

    /**
     * Reads the deal and then the quantity, matching the order in writeToParcel; the Deal class
     * loader lets the nested Parcelable be resolved.
     */
    protected CartDeal(Parcel in) {
        this.deal = in.readParcelable(Deal.class.getClassLoader());
        this.quantity = in.readInt();
    }

    public static final Creator<CartDeal> CREATOR = new Creator<CartDeal>() {
        @Override
        public CartDeal createFromParcel(Parcel source) {
            return new CartDeal(source);
        }

        @Override
        public CartDeal[] newArray(int size) {
            return new CartDeal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
