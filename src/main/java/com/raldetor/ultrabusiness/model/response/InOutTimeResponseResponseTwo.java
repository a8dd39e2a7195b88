/*
 * Holds a reply of a status string, a message string and a list of InOutTimeSlotsTwo, bound by
 * Gson to X_STS, X_MSG and X_TIME_SLOT. As a Parcelable, it writes the two strings and then the
 * typed list, and the protected constructor reads them back in that order. Each list element is
 * rebuilt by InOutTimeSlotsTwo.CREATOR, so the element class defines how each slot's own data is
 * laid out.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.InOutTimeSlotsTwo;

import java.util.List;

public class InOutTimeResponseResponseTwo implements Parcelable {

    @SerializedName("X_STS")
    private String status;


    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_TIME_SLOT")
    private List<InOutTimeSlotsTwo> InOutTimeSlotss;

    public InOutTimeResponseResponseTwo(String status, String message, List<InOutTimeSlotsTwo> inOutTimeSlotss) {
        this.status = status;
        this.message = message;
        InOutTimeSlotss = inOutTimeSlotss;
    }

    /**
     * This constructor is available to Gson or other callers and leaves every field null.
     */
    public InOutTimeResponseResponseTwo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InOutTimeSlotsTwo> getInOutTimeSlotss() {
        return InOutTimeSlotss;
    }

    public void setInOutTimeSlotss(List<InOutTimeSlotsTwo> inOutTimeSlotss) {
        InOutTimeSlotss = inOutTimeSlotss;
    }

    /**
     * Writes strings before the list. Changing this order without changing the Parcel constructor
     * would make it read the list header as a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeTypedList(this.InOutTimeSlotss);
    }

    protected InOutTimeResponseResponseTwo(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // A null list written earlier comes back as null, and any other list comes back as a fresh
        // ArrayList of elements made by InOutTimeSlotsTwo.CREATOR.
        this.InOutTimeSlotss = in.createTypedArrayList(InOutTimeSlotsTwo.CREATOR);
    }

    public static final Parcelable.Creator<InOutTimeResponseResponseTwo> CREATOR = new Parcelable.Creator<InOutTimeResponseResponseTwo>() {
        @Override
        public InOutTimeResponseResponseTwo createFromParcel(Parcel source) {
            return new InOutTimeResponseResponseTwo(source);
        }

        @Override
        public InOutTimeResponseResponseTwo[] newArray(int size) {
            return new InOutTimeResponseResponseTwo[size];
        }
    };

    /**
     * Zero means none of the parcelled content is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
