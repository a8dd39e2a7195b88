/*
 * Wraps the list of Packages under the JSON key PACKAGE_LI and makes it Parcelable. writeToParcel
 * sends only that list through writeTypedList, and the Parcel constructor rebuilds it through
 * Packages.CREATOR. The round trip therefore depends on Packages writing and reading its fields in
 * matching order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Packages;

import java.util.List;

public class PackagesResponse implements Parcelable {

    @SerializedName("PACKAGE_LI")
    private List<Packages> packagesList;

    public PackagesResponse() {
    }

    /**
     * Keeps the passed list itself, so edits made by the caller are visible through
     * getPackagesList.
     */
    public PackagesResponse(List<Packages> packagesList) {
        this.packagesList = packagesList;
    }

    public List<Packages> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<Packages> packagesList) {
        this.packagesList = packagesList;
    }

    public static final Creator<PackagesResponse> CREATOR = new Creator<PackagesResponse>() {
        @Override
        public PackagesResponse createFromParcel(Parcel in) {
            return new PackagesResponse(in);
        }

        @Override
        public PackagesResponse[] newArray(int size) {
            return new PackagesResponse[size];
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
     * A null list comes back as null, not as an empty list.
     */
    protected PackagesResponse(Parcel in) {
        this.packagesList = in.createTypedArrayList(Packages.CREATOR);
    }
}
