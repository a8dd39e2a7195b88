/*
 * Groups a time label with the list of AppointmentSubList entries under it. Gson fills it from the
 * TIME_NAME and LIST keys, and it can be passed as a Parcelable. getDateTime and setDateTime read
 * and write that label.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.List;

public class EXP_MODEL implements Parcelable {
    public EXP_MODEL() {

    }
    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * getServicesList.
     */
    public EXP_MODEL(String time_name, List<AppointmentSubList> servicesList) {

        this.time_name = time_name;
        this.servicesList = servicesList;
    }

    public String getDateTime() {
        return time_name;
    }

    public void setDateTime(String dateTime) {
        this.time_name = dateTime;
    }


    public List<AppointmentSubList> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<AppointmentSubList> servicesList) {
        this.servicesList = servicesList;
    }
    public static final Creator<EXP_MODEL> CREATOR = new Creator<EXP_MODEL>() {
        @Override
        public EXP_MODEL createFromParcel(Parcel in) {
            return new EXP_MODEL(in);
        }

        @Override
        public EXP_MODEL[] newArray(int size) {
            return new EXP_MODEL[size];
        }
    };
    @SerializedName("TIME_NAME")
    private String time_name;
    @SerializedName("LIST")
    private List<AppointmentSubList> servicesList;

    /**
     * Reads the label and then the list, matching writeToParcel. Each list item is rebuilt through
     * AppointmentSubList.CREATOR, and a list written as null comes back null.
     */
    protected EXP_MODEL(Parcel in) {
        time_name = in.readString();
        servicesList = in.createTypedArrayList(AppointmentSubList.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the label before the typed list, and this order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time_name);
        dest.writeTypedList(servicesList);
    }
}
