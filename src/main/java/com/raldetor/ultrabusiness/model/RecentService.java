/*
 * Groups a date-time string with the list of Service objects recorded under it, as Gson reads them
 * from DATE_TIME and SERVICES_LI. It parcels both so the group can be passed between Android
 * components.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentService  implements Parcelable {

    @SerializedName("DATE_TIME")
    private String dateTime;


    @SerializedName("SERVICES_LI")
    private List<Service> servicesList;


    public RecentService() {
    }

    public RecentService(String dateTime, List<Service> servicesList) {
        this.dateTime = dateTime;
        this.servicesList = servicesList;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public List<Service> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<Service> servicesList) {
        this.servicesList = servicesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the date first and then the list, as a count followed by each Service; a null list is
     * written as -1.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dateTime);
        parcel.writeTypedList(servicesList);
    }

    protected RecentService(Parcel parcel) {
        dateTime = parcel.readString();
        // Service.CREATOR rebuilds each element. Reading must follow the write order, string
        // before list, and a -1 count yields a null list.
        servicesList = parcel.createTypedArrayList(Service.CREATOR);
    }

    public static final Creator<RecentService> CREATOR = new Creator<RecentService>() {
        @Override
        public RecentService createFromParcel(Parcel in) {
            return new RecentService(in);
        }

        @Override
        public RecentService[] newArray(int size) {
            return new RecentService[size];
        }
    };
}
