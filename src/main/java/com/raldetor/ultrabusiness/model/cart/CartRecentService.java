/*
 * Parcelable pairing of a Service with an integer quantity, built the same way as CartService. The
 * service is written as a nested Parcelable and followed by the quantity. CREATOR rebuilds the
 * object through the protected Parcel constructor, which reads the fields in that same order.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.Service;

public class CartRecentService implements Parcelable {
    private Service service;
    private int quantity;

    /**
     * Leaves service null and quantity zero until the setters fill them.
     */
    public CartRecentService() {
    }

    public CartRecentService(Service service, int quantity) {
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
     * Must mirror writeToParcel's order, service then quantity; the Service class loader lets
     * readParcelable find the nested type.
     */
    protected CartRecentService(Parcel in) {
        this.service = in.readParcelable(Service.class.getClassLoader());
        this.quantity = in.readInt();
    }

    public static final Creator<CartRecentService> CREATOR = new Creator<CartRecentService>() {
        @Override
        public CartRecentService createFromParcel(Parcel source) {
            return new CartRecentService(source);
        }

        @Override
        public CartRecentService[] newArray(int size) {
            return new CartRecentService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
