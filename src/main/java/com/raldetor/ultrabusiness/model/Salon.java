/*
 * Holds four strings describing a salon and lets Android pass them between components by writing
 * them into a Parcel and rebuilding them through CREATOR. writeToParcel and the Parcel constructor
 * must agree on field order, because Parcel strings carry no names. The public constructor takes
 * its arguments in a different order from the one stored in the parcel.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Salon implements Parcelable {

    private String salonId, salonName, location, address;

    /**
     * Takes address before location, while the parcel stores location before address, so callers
     * must follow this parameter order rather than the field declaration.
     */
    public Salon(String salonId, String salonName, String address, String location) {
        this.salonId = salonId;
        this.salonName = salonName;
        this.address = address;
        this.location = location;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public Salon() {
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "Salon{" +
                "salonId='" + salonId + '\'' +
                ", salonName='" + salonName + '\'' +
                ", location='" + location + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, location, address in that order, and the Parcel constructor reads in
        // exactly this sequence, so any added or reordered field must change both methods
        // together.
        dest.writeString(this.salonId);
        dest.writeString(this.salonName);
        dest.writeString(this.location);
        dest.writeString(this.address);
    }

    protected Salon(Parcel in) {
        this.salonId = in.readString();
        this.salonName = in.readString();
        this.location = in.readString();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<Salon> CREATOR = new Parcelable.Creator<Salon>() {
        @Override
        public Salon createFromParcel(Parcel source) {
            return new Salon(source);
        }

        @Override
        public Salon[] newArray(int size) {
            return new Salon[size];
        }
    };
}
