/*
 * ServiceDropdown id-name pair typed as a package; it adds no fields, and its own CREATOR makes
 * unparcelling yield a PackageDropdown instead of the base type.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

public class PackageDropdown extends ServiceDropdown {

    public PackageDropdown(String id, String name) {
        super(id, name);
    }

    protected PackageDropdown(Parcel in) {
        super(in);
    }

    public static final Creator<PackageDropdown> CREATOR = new Creator<PackageDropdown>() {
        @Override
        public PackageDropdown createFromParcel(Parcel in) {
            return new PackageDropdown(in);
        }

        @Override
        public PackageDropdown[] newArray(int size) {
            return new PackageDropdown[size];
        }
    };
}
