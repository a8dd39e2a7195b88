/*
 * Wraps a list of Service objects so the whole list can be sent through a Parcel in one piece.
 * writeTypedList and createTypedArrayList pair up, and each element is written and rebuilt through
 * Service's own Parcelable code.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceList implements Parcelable {


    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back from createTypedArrayList as
        // null rather than as an empty list.
        dest.writeTypedList(this.services);
    }

    public ServiceList() {
    }

    public ServiceList(List<Service> services) {
        this.services = services;
    }

    protected ServiceList(Parcel in) {
        this.services = in.createTypedArrayList(Service.CREATOR);
    }

    public static final Parcelable.Creator<ServiceList> CREATOR = new Parcelable.Creator<ServiceList>() {
        @Override
        public ServiceList createFromParcel(Parcel source) {
            return new ServiceList(source);
        }

        @Override
        public ServiceList[] newArray(int size) {
            return new ServiceList[size];
        }
    };
}
