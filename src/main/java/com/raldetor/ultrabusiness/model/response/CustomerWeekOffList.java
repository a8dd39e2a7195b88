/*
 * Holds a server reply made of a status string, a message string and a list of WorkingDayListModel
 * entries, which Gson fills from the X_STS, X_MSG and X_PROFESSIONAL_WDAYS JSON keys. The class is
 * Parcelable so the reply can be passed in an Intent or Bundle. writeToParcel writes the two
 * strings and then the typed list, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerWeekOffList  implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PROFESSIONAL_WDAYS")
    private List<WorkingDayListModel> X_PROFESSIONAL_WDAYS;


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


    public List<WorkingDayListModel> getX_PROFESSIONAL_WDAYS() {
        return X_PROFESSIONAL_WDAYS;
    }

    public void setX_PROFESSIONAL_WDAYS(List<WorkingDayListModel> x_PROFESSIONAL_WDAYS) {
        X_PROFESSIONAL_WDAYS = x_PROFESSIONAL_WDAYS;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. A list written as null reads back as null.
     */
    protected CustomerWeekOffList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PROFESSIONAL_WDAYS = in.createTypedArrayList(WorkingDayListModel.CREATOR);
    }

    public static final Creator<CustomerWeekOffList> CREATOR = new Creator<CustomerWeekOffList>() {
        @Override
        public CustomerWeekOffList createFromParcel(Parcel in) {
            return new CustomerWeekOffList(in);
        }

        @Override
        public CustomerWeekOffList[] newArray(int size) {
            return new CustomerWeekOffList[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeTypedList(X_PROFESSIONAL_WDAYS);
    }
}
