/*
 * Wraps a list of LeavesListModel that Gson reads from the JSON key LEAVE_ARRAY_LI. The list is
 * the only parcelled content: writeToParcel writes it as a typed list and the protected
 * constructor rebuilds it through LeavesListModel.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.LeavesListModel;

import java.util.List;

public class LeaveListResponse implements Parcelable {

    @SerializedName("LEAVE_ARRAY_LI")
    private List<LeavesListModel> packagesList;

    public LeaveListResponse(List<LeavesListModel> packagesList) {
        this.packagesList = packagesList;
    }

    public List<LeavesListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<LeavesListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the list is null, writeTypedList stores a marker and createTypedArrayList later
        // returns null instead of an empty list.
        dest.writeTypedList(this.packagesList);
    }

    protected LeaveListResponse(Parcel in) {
        this.packagesList = in.createTypedArrayList(LeavesListModel.CREATOR);
    }

    /**
     * Android reaches this field by its required name to create instances and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<LeaveListResponse> CREATOR = new Parcelable.Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel source) {
            return new LeaveListResponse(source);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
