/*
 * Wraps a list of GroupListModel read from the JSON key GROUP_LIST and parcels it for passing
 * between Android components. The parcel carries only this list: writeToParcel writes it and the
 * protected constructor rebuilds it through GroupListModel.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.util.List;

public class GroupListResponse implements Parcelable {

    @SerializedName("GROUP_LIST")
    private List<GroupListModel> packagesList;

    public GroupListResponse(List<GroupListModel> packagesList) {
        this.packagesList = packagesList;
    }

    public List<GroupListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<GroupListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back from createTypedArrayList as null, not
        // as an empty list.
        dest.writeTypedList(this.packagesList);
    }

    protected GroupListResponse(Parcel in) {
        this.packagesList = in.createTypedArrayList(GroupListModel.CREATOR);
    }

    public static final Parcelable.Creator<GroupListResponse> CREATOR = new Parcelable.Creator<GroupListResponse>() {
        @Override
        public GroupListResponse createFromParcel(Parcel source) {
            return new GroupListResponse(source);
        }

        @Override
        public GroupListResponse[] newArray(int size) {
            return new GroupListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
