/*
 * Pairs a date-time string with a list of AppointmentSubList entries and parcels both in order.
 * writeToParcel writes the string, then the typed list, and the Parcel constructor reads them back
 * the same way.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.List;

public class AppointmentDummy implements Parcelable {

    /**
     * Kept as a String, so no parsing or time-zone handling happens in this class.
     */
    private String dateTime;
    private List<AppointmentSubList> servicesList;

    public AppointmentDummy() {
    }

    public AppointmentDummy(String dateTime, List<AppointmentSubList> servicesList) {
        this.dateTime = dateTime;
        this.servicesList = servicesList;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public List<AppointmentSubList> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<AppointmentSubList> servicesList) {
        this.servicesList = servicesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateTime);
        // A null list is written as a null marker and read back as null, not as an empty list.
        dest.writeTypedList(this.servicesList);
    }

    protected AppointmentDummy(Parcel in) {
        this.dateTime = in.readString();
        // Element order and count are preserved; each item is rebuilt through
        // AppointmentSubList.CREATOR.
        this.servicesList = in.createTypedArrayList(AppointmentSubList.CREATOR);
    }

    public static final Parcelable.Creator<AppointmentDummy> CREATOR = new Parcelable.Creator<AppointmentDummy>() {
        @Override
        public AppointmentDummy createFromParcel(Parcel source) {
            return new AppointmentDummy(source);
        }

        @Override
        public AppointmentDummy[] newArray(int size) {
            return new AppointmentDummy[size];
        }
    };
}
