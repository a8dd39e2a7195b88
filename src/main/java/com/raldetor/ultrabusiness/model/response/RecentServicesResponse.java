/*
 * Wraps the list of RecentService items that Gson reads from the JSON key SERVICES_LI, and carries
 * it across an Android Parcel as a single typed list. With the no-argument constructor the list
 * stays null until setPackagesList is called or Gson fills it.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.RecentService;

import java.util.List;

public class RecentServicesResponse implements Parcelable {

    public RecentServicesResponse(List<RecentService> recentServices) {
        this.recentServices = recentServices;
    }

    @SerializedName("SERVICES_LI")
    private List<RecentService> recentServices;

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public List<RecentService> getPackagesList() {
        return recentServices;
    }

    public void setPackagesList(List<RecentService> recentServices) {
        this.recentServices = recentServices;
    }

    public RecentServicesResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.recentServices);
    }

    protected RecentServicesResponse(Parcel in) {
        // Reads back exactly what writeToParcel wrote; a list written as null comes back as null.
        this.recentServices = in.createTypedArrayList(RecentService.CREATOR);
    }

    public static final Creator<RecentServicesResponse> CREATOR = new Creator<RecentServicesResponse>() {
        @Override
        public RecentServicesResponse createFromParcel(Parcel source) {
            return new RecentServicesResponse(source);
        }

        @Override
        public RecentServicesResponse[] newArray(int size) {
            return new RecentServicesResponse[size];
        }
    };
}
