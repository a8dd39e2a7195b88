/*
 * Holds the same time-slot data as InOutTimeSlots: it reads the same JSON keys into an id, a start
 * time and an end time and parcels them in the same order. The one behavioural difference is
 * toString, which returns the end time. A list built from these objects therefore displays end
 * times instead of start times.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InOutTimeSlotsTwo implements Parcelable {

    @SerializedName("X_TSID")
    private String id;

    @SerializedName("X_TSFRTIME")
    private String from_time;

    @SerializedName("X_TSOUTTIME")
    private String to_time;


    public InOutTimeSlotsTwo() {

    }
    public InOutTimeSlotsTwo(String Id, String From_Time,String To_Time) {
        this.id = Id;
        this.from_time = From_Time;
        this.to_time = To_Time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getfrom_time() {
        return from_time;
    }

    public void setfrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getto_time() {
        return to_time;
    }

    public void setto_time(String to_time) {
        this.to_time = to_time;
    }
    /**
     * Returning to_time is what sets this class apart from InOutTimeSlots; changing it to
     * from_time would make the two display the same.
     */
    @Override
    public String toString(){
        return to_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,int flags) {

        // Writes id, start, end; the Parcel constructor reads them in this same order.
        out.writeString(id);
        out.writeString(from_time);
        out.writeString(to_time);
    }
    public static final Parcelable.Creator<InOutTimeSlotsTwo> CREATOR = new Parcelable.Creator<InOutTimeSlotsTwo>() {
        public InOutTimeSlotsTwo createFromParcel(Parcel in) {
            return new InOutTimeSlotsTwo(in);
        }

        public InOutTimeSlotsTwo[] newArray(int size) {
            return new InOutTimeSlotsTwo[size];
        }
    };
    protected InOutTimeSlotsTwo(Parcel in) {

        this.id = in.readString();
        this.from_time = in.readString();
        this.to_time = in.readString();
    }
}
