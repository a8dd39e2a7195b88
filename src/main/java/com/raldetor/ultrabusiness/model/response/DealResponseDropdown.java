/*
 * Wraps the list of DealDropdown items that Gson reads from the X_DEAL_LIST JSON key and makes
 * that list Parcelable. The Parcel form holds only the typed list: writeToParcel writes it with
 * writeTypedList, and the Parcel constructor rebuilds it with DealDropdown.CREATOR, so the element
 * type must itself be Parcelable.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.DealDropdown;

import java.util.List;

public class DealResponseDropdown implements Parcelable {

    @SerializedName("X_DEAL_LIST")
    private List<DealDropdown> packagesList;

    public DealResponseDropdown() { /*Empty constructor for Gson*/ }

    public DealResponseDropdown(List<DealDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    public List<DealDropdown> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<DealDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    /**
     * Reads the single typed list. A list written as null comes back null, and an empty list comes
     * back as an empty ArrayList.
     */
    protected DealResponseDropdown(Parcel in) {
        packagesList = in.createTypedArrayList(DealDropdown.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(packagesList);
    }

    public static final Creator<DealResponseDropdown> CREATOR = new Creator<DealResponseDropdown>() {
        @Override
        public DealResponseDropdown createFromParcel(Parcel in) {
            return new DealResponseDropdown(in);
        }

        @Override
        public DealResponseDropdown[] newArray(int size) {
            return new DealResponseDropdown[size];
        }
    };
}
