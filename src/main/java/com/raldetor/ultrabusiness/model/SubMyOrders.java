/*
 * Exposes an order item's flag, name, price and count through readable getters over
 * ViewBillProductList's X_SPD_* fields. The Parcel layout is the parent's, and a separate CREATOR
 * makes unparcelling return a SubMyOrders.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

// an order item of X_SUB_ORDER_LIST: the same row as the bill item ViewBillProductList
public class SubMyOrders extends ViewBillProductList {

    public String getFlag() {
        return getX_SPD_FLAG();
    }

    public String getName() {
        return getX_SPD_NAME();
    }

    public String getPrice() {
        return getX_SPD_PRICE();
    }

    /**
     * Returns the count as the raw string; callers must parse it before doing any arithmetic.
     */
    public String getServiceCount() {
        return getX_SPD_CNT();
    }

    protected SubMyOrders(Parcel in) {
        super(in);
    }

    public static final Creator<SubMyOrders> CREATOR = new Creator<SubMyOrders>() {
        @Override
        public SubMyOrders createFromParcel(Parcel source) {
            return new SubMyOrders(source);
        }

        @Override
        public SubMyOrders[] newArray(int size) {
            return new SubMyOrders[size];
        }
    };
}
