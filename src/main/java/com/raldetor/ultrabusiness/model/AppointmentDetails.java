/*
 * Price and time of one appointment line, parcelled as a float followed by an int; writeToParcel
 * and the Parcel constructor must keep that same order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

// one line of the legacy Appointment JSON (field names are the keys, like Appointment)
public class AppointmentDetails implements Parcelable {
    private float price;
    private int time;

    public float getPrice() {
        return price;
    }

    public int getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads the float before the int.
        dest.writeFloat(price);
        dest.writeInt(time);
    }

    protected AppointmentDetails(Parcel in) {
        price = in.readFloat();
        time = in.readInt();
    }

    /**
     * Android finds this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<AppointmentDetails> CREATOR = new Creator<AppointmentDetails>() {
        @Override
        public AppointmentDetails createFromParcel(Parcel in) {
            return new AppointmentDetails(in);
        }

        @Override
        public AppointmentDetails[] newArray(int size) {
            return new AppointmentDetails[size];
        }
    };
}
