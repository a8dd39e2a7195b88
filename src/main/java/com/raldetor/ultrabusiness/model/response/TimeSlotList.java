/*
 * Adds camel-case getters that forward to the parent's getfrom_time and getto_time, and its own
 * CREATOR so unparcelling yields a TimeSlotList instead of a parent instance.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;

import com.raldetor.ultrabusiness.model.InOutTimeSlots;

// Same X_TSID/X_TSFRTIME/X_TSOUTTIME slot as InOutTimeSlots
public class TimeSlotList extends InOutTimeSlots {

    public TimeSlotList() {
    }

    /**
     * All parcel reading is left to the parent constructor, so fields are read in the order the
     * parent writes them.
     */
    protected TimeSlotList(Parcel in) {
        super(in);
    }

    public String getFromTime() {
        return getfrom_time();
    }

    public String getToTime() {
        return getto_time();
    }

    public static final Creator<TimeSlotList> CREATOR = new Creator<TimeSlotList>() {
        @Override
        public TimeSlotList createFromParcel(Parcel in) {
            return new TimeSlotList(in);
        }

        @Override
        public TimeSlotList[] newArray(int size) {
            return new TimeSlotList[size];
        }
    };
}
