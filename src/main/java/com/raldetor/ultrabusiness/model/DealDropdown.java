/*
 * ServiceDropdown id-name pair typed as a deal; it adds no fields, and its own CREATOR makes
 * unparcelling yield a DealDropdown rather than the base type.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

public class DealDropdown extends ServiceDropdown {

    public DealDropdown(String id, String name) {
        super(id, name);
    }

    protected DealDropdown(Parcel in) {
        super(in);
    }

    public static final Creator<DealDropdown> CREATOR = new Creator<DealDropdown>() {
        @Override
        public DealDropdown createFromParcel(Parcel in) {
            return new DealDropdown(in);
        }

        @Override
        public DealDropdown[] newArray(int size) {
            return new DealDropdown[size];
        }
    };
}
