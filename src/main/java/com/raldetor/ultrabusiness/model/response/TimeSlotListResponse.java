/*
 * Wraps the list of TimeSlotList entries that Gson reads from the AIRTIST_LI key and makes it
 * Parcelable, so the whole list can be handed between Android components in one object.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSlotListResponse implements Parcelable {

    /**
     * Gson matches only the exact key AIRTIST_LI; the Java field name plays no part in parsing.
     */
    @SerializedName("AIRTIST_LI")
    private List<TimeSlotList> artist;

    public TimeSlotListResponse() {
    }

    public TimeSlotListResponse(List<TimeSlotList> artist) {
        this.artist = artist;
    }

    public List<TimeSlotList> getStates() {
        return artist;
    }

    public void setStates(List<TimeSlotList> artist) {
        this.artist = artist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.artist);
    }

    /**
     * Rebuilds the list through TimeSlotList.CREATOR, so each element's own Parcel code decides
     * what is restored.
     */
    protected TimeSlotListResponse(Parcel in) {
        this.artist = in.createTypedArrayList(TimeSlotList.CREATOR);
    }

    public static final Creator<TimeSlotListResponse> CREATOR = new Creator<TimeSlotListResponse>() {
        @Override
        public TimeSlotListResponse createFromParcel(Parcel source) {
            return new TimeSlotListResponse(source);
        }

        @Override
        public TimeSlotListResponse[] newArray(int size) {
            return new TimeSlotListResponse[size];
        }
    };
}
