/*
 * Wraps the list of MainService items that Gson reads from the JSON key MAINCAT, and carries it
 * across an Android Parcel as one typed list. With the no-argument constructor the list stays null
 * until it is set or filled.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.MainService;

import java.util.List;

public class ServicesResponse implements Parcelable {

    public ServicesResponse(List<MainService> mainServices) {
        this.mainServices = mainServices;
    }

    @SerializedName("MAINCAT")
    private List<MainService> mainServices;

    public List<MainService> getMainServices() {
        return mainServices;
    }

    public void setMainServices(List<MainService> mainServices) {
        this.mainServices = mainServices;
    }

    public ServicesResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each item is written through its own writeToParcel. A null list is written as a negative
        // count and reads back as null.
        dest.writeTypedList(this.mainServices);
    }

    protected ServicesResponse(Parcel in) {
        // Rebuilds each item through MainService.CREATOR, which has to read the fields in the
        // order MainService writes them.
        this.mainServices = in.createTypedArrayList(MainService.CREATOR);
    }

    public static final Creator<ServicesResponse> CREATOR = new Creator<ServicesResponse>() {
        @Override
        public ServicesResponse createFromParcel(Parcel source) {
            return new ServicesResponse(source);
        }

        @Override
        public ServicesResponse[] newArray(int size) {
            return new ServicesResponse[size];
        }
    };
}
