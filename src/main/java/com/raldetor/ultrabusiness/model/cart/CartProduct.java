/*
 * Pairs a Product with an int quantity and parcels the pair, nesting the Product's own Parcel form
 * and then writing the count. The Parcel constructor reads them back in the same order, so the
 * product must stay first and the quantity second.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.Product;

public class CartProduct implements Parcelable {
    private Product product;
    private int quantity;

    public CartProduct(Product product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.product, flags);
        dest.writeInt(this.quantity);
    }

    protected CartProduct(Parcel in) {
        // Passes Product's class loader so the nested Parcelable's CREATOR can be found. A null
        // product written by writeParcelable reads back as null.
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.quantity = in.readInt();
    }

    public static final Creator<CartProduct> CREATOR = new Creator<CartProduct>() {
        @Override
        public CartProduct createFromParcel(Parcel source) {
            return new CartProduct(source);
        }

        @Override
        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
