/*
 * Wraps the list of ReviewListModel items that Gson reads from the JSON key REVIEW_LI, and carries
 * it across an Android Parcel as one typed list. When the key is missing from the reply, the list
 * stays null.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.ReviewListModel;

import java.util.List;

public class ReviewListResponse implements Parcelable {

    @SerializedName("REVIEW_LI")
    private List<ReviewListModel> packagesList;

    public ReviewListResponse(List<ReviewListModel> packagesList) {
        this.packagesList = packagesList;
    }

    public List<ReviewListModel> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<ReviewListModel> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative count and reads back as null rather than as an
        // empty list.
        dest.writeTypedList(this.packagesList);
    }

    protected ReviewListResponse(Parcel in) {
        // Rebuilds each item through ReviewListModel.CREATOR, which has to read the fields in the
        // order that model writes them.
        this.packagesList = in.createTypedArrayList(ReviewListModel.CREATOR);
    }

    public static final Creator<ReviewListResponse> CREATOR = new Creator<ReviewListResponse>() {
        @Override
        public ReviewListResponse createFromParcel(Parcel source) {
            return new ReviewListResponse(source);
        }

        @Override
        public ReviewListResponse[] newArray(int size) {
            return new ReviewListResponse[size];
        }
    };
}
