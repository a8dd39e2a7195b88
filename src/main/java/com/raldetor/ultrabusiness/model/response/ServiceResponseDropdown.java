/*
 * Wraps the list of ServiceDropdown items that Gson reads from the JSON key X_SERVICE_LIST, and
 * carries it across an Android Parcel as one typed list. With the no-argument constructor the list
 * stays null until setPackagesList is called or Gson fills it.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.ServiceDropdown;

import java.util.List;

public class ServiceResponseDropdown implements Parcelable {

    @SerializedName("X_SERVICE_LIST")
    private List<ServiceDropdown> packagesList;

    public ServiceResponseDropdown(List<ServiceDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    public List<ServiceDropdown> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<ServiceDropdown> packagesList) {
        this.packagesList = packagesList;
    }

    public ServiceResponseDropdown() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative count and reads back as null rather than as an
        // empty list.
        dest.writeTypedList(this.packagesList);
    }

    protected ServiceResponseDropdown(Parcel in) {
        // Rebuilds each item through ServiceDropdown.CREATOR, which has to match the field order
        // ServiceDropdown writes.
        this.packagesList = in.createTypedArrayList(ServiceDropdown.CREATOR);
    }

    public static final Creator<ServiceResponseDropdown> CREATOR = new Creator<ServiceResponseDropdown>() {
        @Override
        public ServiceResponseDropdown createFromParcel(Parcel source) {
            return new ServiceResponseDropdown(source);
        }

        @Override
        public ServiceResponseDropdown[] newArray(int size) {
            return new ServiceResponseDropdown[size];
        }
    };
}
