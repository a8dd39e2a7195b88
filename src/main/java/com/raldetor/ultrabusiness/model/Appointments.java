/*
 * Wraps a list of Appointment objects so the whole list can be parcelled as one value. The parcel
 * holds only the typed list, with each Appointment written by its own writeToParcel.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Appointments implements Parcelable {

    private List<Appointment> appointments;

    public Appointments() {
    }

    public Appointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.appointments);
    }

    protected Appointments(Parcel in) {
        // A list parcelled as null comes back null; otherwise each element is rebuilt through
        // Appointment.CREATOR in its original order.
        this.appointments = in.createTypedArrayList(Appointment.CREATOR);
    }

    public static final Parcelable.Creator<Appointments> CREATOR = new Parcelable.Creator<Appointments>() {
        @Override
        public Appointments createFromParcel(Parcel parcel) {
            return new Appointments(parcel);
        }

        @Override
        public Appointments[] newArray(int i) {
            return new Appointments[i];
        }
    };
}
