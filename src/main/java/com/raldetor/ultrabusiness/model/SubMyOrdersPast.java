/*
 * Identical in data and Parcel layout to SubMyOrders. It adds only a CREATOR, so unparcelling
 * restores the SubMyOrdersPast type instead of its parent.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

public class SubMyOrdersPast extends SubMyOrders {

    protected SubMyOrdersPast(Parcel in) {
        super(in);
    }

    public static final Creator<SubMyOrdersPast> CREATOR = new Creator<SubMyOrdersPast>() {
        @Override
        public SubMyOrdersPast createFromParcel(Parcel source) {
            return new SubMyOrdersPast(source);
        }

        @Override
        public SubMyOrdersPast[] newArray(int size) {
            return new SubMyOrdersPast[size];
        }
    };
}
