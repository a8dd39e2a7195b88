/*
 * Wraps a status string, a message string and a list of ColorEmployees items that Gson reads from
 * the X_STS, X_MSG and X_COLOR_LIST keys, and makes the whole result parcelable. The list is
 * written and read with the typed-list Parcel calls, which depend on ColorEmployees.CREATOR to
 * rebuild each element.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.ColorEmployees;

import java.util.List;

public class ColorsResponse implements Parcelable {
    @SerializedName("X_STS")
    private String status = null;

    @SerializedName("X_MSG")
    private String message = null;

    /**
     * This is left null, not empty, when the JSON has no X_COLOR_LIST key, so callers of getStates
     * must be ready for null.
     */
    @SerializedName("X_COLOR_LIST")
    private List<ColorEmployees> states = null;

    public ColorsResponse() {
    }

    public ColorsResponse(String status, String message, List<ColorEmployees> states) {
        this.status = status;
        this.message = message;
        this.states = states;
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

    public List<ColorEmployees> getStates() {
        return states;
    }

    public void setStates(List<ColorEmployees> states) {
        this.states = states;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // writeTypedList writes the element count followed by each element, or a -1 marker when
        // the list is null.
        dest.writeTypedList(this.states);
    }

    protected ColorsResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // createTypedArrayList returns a new ArrayList of the written size, or null for the -1
        // marker, so a null list stays null after the round trip.
        this.states = in.createTypedArrayList(ColorEmployees.CREATOR);
    }

    public static final Creator<ColorsResponse> CREATOR = new Creator<ColorsResponse>() {
        @Override
        public ColorsResponse createFromParcel(Parcel source) {
            return new ColorsResponse(source);
        }

        @Override
        public ColorsResponse[] newArray(int size) {
            return new ColorsResponse[size];
        }
    };
}
