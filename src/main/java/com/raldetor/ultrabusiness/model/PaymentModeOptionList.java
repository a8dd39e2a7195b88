/*
 * Extends PaymentOptionList and parcels the same two strings. Its own CREATOR rebuilds each
 * instance as a PaymentModeOptionList, so the subtype survives a trip through a Parcel.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

public class PaymentModeOptionList extends PaymentOptionList {

    protected PaymentModeOptionList(Parcel in) {
        super(in);
    }

    public static final Creator<PaymentModeOptionList> CREATOR = new Creator<PaymentModeOptionList>() {
        @Override
        public PaymentModeOptionList createFromParcel(Parcel in) {
            return new PaymentModeOptionList(in);
        }

        @Override
        public PaymentModeOptionList[] newArray(int size) {
            return new PaymentModeOptionList[size];
        }
    };
}
