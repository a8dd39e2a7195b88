/*
 * Holds an employee-list reply: a status and message from the keys X_STS and X_MSG, plus
 * ArtistList entries from X_EMPLOYEE_LIST. Gson fills it, and the Parcelable methods copy the two
 * strings followed by the list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.ArtistList;

import java.util.List;

public class ArtistListResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;
    @SerializedName("X_MSG")
    private String message;
    @SerializedName("X_EMPLOYEE_LIST")
    private List<ArtistList> artist;


    public ArtistListResponse() {
    }

    public ArtistListResponse(String status, String message, List<ArtistList> artist) {
        this.status = status;
        this.message = message;
        this.artist = artist;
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

    /**
     * Returns the stored artist list itself without copying it, so changes made through the
     * returned list affect this object.
     */
    public List<ArtistList> getStates() {
        return artist;
    }

    public void setStates(List<ArtistList> artist) {
        this.artist = artist;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is status, message, then the list. The Parcel constructor reads in that
        // order and rebuilds the list with ArtistList.CREATOR, returning null for a list written
        // as null.
        out.writeString(status);
        out.writeString(message);
        out.writeTypedList(artist);
    }

    public static final Creator<ArtistListResponse> CREATOR = new Creator<ArtistListResponse>() {
        @Override
        public ArtistListResponse createFromParcel(Parcel in) {
            return new ArtistListResponse(in);
        }

        @Override
        public ArtistListResponse[] newArray(int size) {
            return new ArtistListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected ArtistListResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        artist = in.createTypedArrayList(ArtistList.CREATOR);
    }


}
