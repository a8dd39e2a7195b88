/*
 * Wraps the AppointmentList entries that Gson reads from the key X_APPOINTMENTS. The list is
 * copied through a Parcel by writing each element in turn and rebuilding it with
 * AppointmentList.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.AppointmentList;

import java.util.List;

public class AppointmentListResponse implements Parcelable {

    @SerializedName("X_APPOINTMENTS")
    private List<AppointmentList> mainServices;


    public AppointmentListResponse() {
    }

    public AppointmentListResponse(List<AppointmentList> mainServices) {
        this.mainServices = mainServices;
    }


    public List<AppointmentList> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<AppointmentList> mainServices) {
        this.mainServices = mainServices;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Writes the element count followed by each element. AppointmentList has to be Parcelable,
        // and a null list is stored as a marker rather than as a count.
        out.writeTypedList(mainServices);
    }

    public static final Creator<AppointmentListResponse> CREATOR = new Creator<AppointmentListResponse>() {
        @Override
        public AppointmentListResponse createFromParcel(Parcel in) {
            return new AppointmentListResponse(in);
        }

        @Override
        public AppointmentListResponse[] newArray(int size) {
            return new AppointmentListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AppointmentListResponse(Parcel in) {
        // Produces a fresh ArrayList, or null when a null list was written, so callers of
        // getMainServices should allow for null.
        mainServices = in.createTypedArrayList(AppointmentList.CREATOR);
    }
}
