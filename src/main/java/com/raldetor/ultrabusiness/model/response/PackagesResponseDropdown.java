/*
 * Wraps the list of PackageDropdown items under the JSON key X_PACKAGE_LIST and makes it
 * Parcelable. Its only state is that list: writeToParcel sends it with writeTypedList, and the
 * Parcel constructor rebuilds it with PackageDropdown.CREATOR. Each item must therefore parcel its
 * own fields in a consistent order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.PackageDropdown;

import java.util.List;

public class PackagesResponseDropdown implements Parcelable {

    @SerializedName("X_PACKAGE_LIST")
    private List<PackageDropdown> packagesList;

    public PackagesResponseDropdown() {
    }

    /**
     * Holds the caller's list reference rather than a copy.
     */
    public PackagesResponseDropdown(List<PackageDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    public List<PackageDropdown> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<PackageDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    public static final Creator<PackagesResponseDropdown> CREATOR = new Creator<PackagesResponseDropdown>() {
        @Override
        public PackagesResponseDropdown createFromParcel(Parcel in) {
            return new PackagesResponseDropdown(in);
        }

        @Override
        public PackagesResponseDropdown[] newArray(int size) {
            return new PackagesResponseDropdown[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(packagesList);
    }

    /**
     * Gives back null when a null list was written, so callers need a null check before using the
     * result.
     */
    protected PackagesResponseDropdown(Parcel in) {
        this.packagesList = in.createTypedArrayList(PackageDropdown.CREATOR);
    }
}
