/*
 * Wraps the list of MyOrdersCancelled entries found under ORDER_LI in a reply. Gson fills the
 * list, and it is copied through a Parcel as a typed list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.MyOrdersCancelled;

import java.util.List;

public class AppointmentCancelResponse implements Parcelable {

    @SerializedName("ORDER_LI")
    private List<MyOrdersCancelled> mainServices;


    public AppointmentCancelResponse() {
    }

    public AppointmentCancelResponse(List<MyOrdersCancelled> mainServices) {
        this.mainServices = mainServices;
    }


    public List<MyOrdersCancelled> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<MyOrdersCancelled> mainServices) {
        this.mainServices = mainServices;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Each element is written through its own writeToParcel, so MyOrdersCancelled must
        // implement Parcelable. The constructor below rebuilds the list with that class's CREATOR.
        out.writeTypedList(mainServices);
    }

    public static final Creator<AppointmentCancelResponse> CREATOR = new Creator<AppointmentCancelResponse>() {
        @Override
        public AppointmentCancelResponse createFromParcel(Parcel in) {
            return new AppointmentCancelResponse(in);
        }

        @Override
        public AppointmentCancelResponse[] newArray(int size) {
            return new AppointmentCancelResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AppointmentCancelResponse(Parcel in) {
        // Returns an ArrayList, or null when a null list was written, so getMainServices can
        // return null after unparceling.
        mainServices = in.createTypedArrayList(MyOrdersCancelled.CREATOR);
    }
}
