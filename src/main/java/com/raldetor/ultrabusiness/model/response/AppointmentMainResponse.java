/*
 * Wraps the MyOrders entries under ORDER_LI. Gson picks MyOrders as the element class from the
 * declared generic field type, and the list is copied through a Parcel element by element.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.MyOrders;

import java.util.List;

public class AppointmentMainResponse implements Parcelable {

    /**
     * Other replies in this package also use ORDER_LI. Which element class Gson builds depends
     * only on the type declared on this field.
     */
    @SerializedName("ORDER_LI")
    private List<MyOrders> mainServices;


    public AppointmentMainResponse() {
    }

    public AppointmentMainResponse(List<MyOrders> mainServices) {
        this.mainServices = mainServices;
    }


    public List<MyOrders> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<MyOrders> mainServices) {
        this.mainServices = mainServices;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Writes the element count and then each MyOrders through its own writeToParcel, and a
        // null list is written as a marker.
        out.writeTypedList(mainServices);
    }

    public static final Creator<AppointmentMainResponse> CREATOR = new Creator<AppointmentMainResponse>() {
        @Override
        public AppointmentMainResponse createFromParcel(Parcel in) {
            return new AppointmentMainResponse(in);
        }

        @Override
        public AppointmentMainResponse[] newArray(int size) {
            return new AppointmentMainResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected AppointmentMainResponse(Parcel in) {
        // Reads the elements back with MyOrders.CREATOR in the same order they were written, and
        // returns null if the list was null.
        mainServices = in.createTypedArrayList(MyOrders.CREATOR);
    }
}
