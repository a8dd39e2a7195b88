/*
 * Carries a reply of two strings and a list of InOutTimeSlots, which Gson maps from X_STS, X_MSG
 * and X_TIME_SLOT. The class is Parcelable so the whole reply can be handed between Android
 * components. The two strings go into the parcel directly. The list elements parcel themselves
 * through InOutTimeSlots.CREATOR, so that class must keep its own write and read order in step as
 * well.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.InOutTimeSlots;

import java.util.List;

public class InOutTimeResponseResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;


    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_TIME_SLOT")
    private List<InOutTimeSlots> InOutTimeSlotss;

    public InOutTimeResponseResponse(String status, String message, List<InOutTimeSlots> inOutTimeSlotss) {
        this.status = status;
        this.message = message;
        InOutTimeSlotss = inOutTimeSlotss;
    }

    /**
     * Gson can build the object through this constructor, and all three fields stay null until
     * parsing or the setters fill them.
     */
    public InOutTimeResponseResponse() {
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

    public List<InOutTimeSlots> getInOutTimeSlotss() {
        return InOutTimeSlotss;
    }

    public void setInOutTimeSlotss(List<InOutTimeSlots> inOutTimeSlotss) {
        InOutTimeSlotss = inOutTimeSlotss;
    }

    /**
     * The write order is status, message, then the slot list, and the Parcel constructor must read
     * in that same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeTypedList(this.InOutTimeSlotss);
    }

    protected InOutTimeResponseResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // Returns null when a null list was written. Otherwise it builds a new ArrayList, creating
        // each element through InOutTimeSlots.CREATOR.
        this.InOutTimeSlotss = in.createTypedArrayList(InOutTimeSlots.CREATOR);
    }

    public static final Parcelable.Creator<InOutTimeResponseResponse> CREATOR = new Parcelable.Creator<InOutTimeResponseResponse>() {
        @Override
        public InOutTimeResponseResponse createFromParcel(Parcel source) {
            return new InOutTimeResponseResponse(source);
        }

        @Override
        public InOutTimeResponseResponse[] newArray(int size) {
            return new InOutTimeResponseResponse[size];
        }
    };

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
