/*
 * Wraps one time-slot label so it can be passed through a Parcel. The name is set with setName
 * after the no-argument constructor, written as the single string, and read back by the Parcel
 * constructor. The class itself uses the name only when parcelling.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSlotParceble implements Parcelable {
    private String name;

    public TimeSlotParceble() {
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    protected TimeSlotParceble(Parcel in) {
        name = in.readString();
    }

    public static final Creator<TimeSlotParceble> CREATOR = new Creator<TimeSlotParceble>() {
        @Override
        public TimeSlotParceble createFromParcel(Parcel in) {
            return new TimeSlotParceble(in);
        }

        @Override
        public TimeSlotParceble[] newArray(int size) {
            return new TimeSlotParceble[size];
        }
    };
}
