/*
 * Adds no fields or behaviour to SubMyOrders. Its own CREATOR exists so that an item written to a
 * Parcel comes back as SubMyOrdersCancel rather than as the parent type.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

public class SubMyOrdersCancel extends SubMyOrders {

    protected SubMyOrdersCancel(Parcel in) {
        super(in);
    }

    public static final Creator<SubMyOrdersCancel> CREATOR = new Creator<SubMyOrdersCancel>() {
        @Override
        public SubMyOrdersCancel createFromParcel(Parcel source) {
            return new SubMyOrdersCancel(source);
        }

        @Override
        public SubMyOrdersCancel[] newArray(int size) {
            return new SubMyOrdersCancel[size];
        }
    };
}
