/*
 * Wraps the MyOrdersPast entries under ORDER_LI, filled by Gson from the declared element type and
 * copied through a Parcel as a typed list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.MyOrdersPast;

import java.util.List;

public class AppointmentPastResponse implements Parcelable {

    /**
     * This key is shared with the other order replies. Gson decides the element class from this
     * field's generic type, not from the JSON.
     */
    @SerializedName("ORDER_LI")
    private List<MyOrdersPast> mainServices;


    public AppointmentPastResponse() {
    }

    public AppointmentPastResponse(List<MyOrdersPast> mainServices) {
        this.mainServices = mainServices;
    }


    public List<MyOrdersPast> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<MyOrdersPast> mainServices) {
        this.mainServices = mainServices;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The element count goes first, then each MyOrdersPast written by its own writeToParcel; a
        // null list becomes a marker.
        out.writeTypedList(mainServices);
    }

    public static final Creator<AppointmentPastResponse> CREATOR = new Creator<AppointmentPastResponse>() {
        @Override
        public AppointmentPastResponse createFromParcel(Parcel in) {
            return new AppointmentPastResponse(in);
        }

        @Override
        public AppointmentPastResponse[] newArray(int size) {
            return new AppointmentPastResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AppointmentPastResponse(Parcel in) {
        // Must read with MyOrdersPast.CREATOR to match the written elements. It returns null for a
        // list that was written as null.
        mainServices = in.createTypedArrayList(MyOrdersPast.CREATOR);
    }
}
