/*
 * Wraps the list found under the JSON key NOTIFICATION_LI as NotiList items and makes it
 * Parcelable. getPackagesList and setPackagesList read and replace that list. Only the list is
 * parceled, so each direction handles a single typed list, rebuilt through NotiList.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.NotiList;

import java.util.List;

public class NotificationListResponse implements Parcelable {

    @SerializedName("NOTIFICATION_LI")
    private List<NotiList> notiLists;

    public NotificationListResponse() {
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public NotificationListResponse(List<NotiList> notiLists) {
        this.notiLists = notiLists;
    }

    public List<NotiList> getPackagesList() {
        return notiLists;
    }

    public void setPackagesList(List<NotiList> notiLists) {
        this.notiLists = notiLists;
    }

    public static final Creator<NotificationListResponse> CREATOR = new Creator<NotificationListResponse>() {
        @Override
        public NotificationListResponse createFromParcel(Parcel in) {
            return new NotificationListResponse(in);
        }

        @Override
        public NotificationListResponse[] newArray(int size) {
            return new NotificationListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(notiLists);
    }

    /**
     * A null list written by writeToParcel is read back as null rather than as an empty list.
     */
    protected NotificationListResponse(Parcel in) {
        this.notiLists = in.createTypedArrayList(NotiList.CREATOR);
    }
}
