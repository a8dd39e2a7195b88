/*
 * Parcelable cart line that pairs a Service with an integer quantity. Cart and DeletedCart key
 * these in their service maps and price each one as quantity times the service's price string.
 * Parcelling writes the service as a nested Parcelable and then the quantity, and CREATOR reads
 * them back in the same order.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.Service;

public class CartService implements Parcelable {
    private Service service;
    private int quantity;

    public CartService() {
    }

    public CartService(Service service, int quantity) {
        this.service = service;
        this.quantity = quantity;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.service, flags);
        dest.writeInt(this.quantity);
    }

    /**
     * Passes the Service class loader so the nested Parcelable resolves; a null service that was
     * written comes back as null.
     */
    protected CartService(Parcel in) {
        this.service = in.readParcelable(Service.class.getClassLoader());
        this.quantity = in.readInt();
    }

    public static final Creator<CartService> CREATOR = new Creator<CartService>() {
        @Override
        public CartService createFromParcel(Parcel source) {
            return new CartService(source);
        }

        @Override
        public CartService[] newArray(int size) {
            return new CartService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
