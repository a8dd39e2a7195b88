/*
 * Models a list response with a status string, a message, a count string and a list of
 * NotificationDataListModel entries, filled by Gson and passed around as a Parcelable. The nested
 * list goes out through writeTypedList and comes back through NotificationDataListModel.CREATOR,
 * so each entry writes and reads its own fields. X_ARRAYCNT is stored as received and is not
 * compared with the list size here.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModelRes implements Parcelable {

    @SerializedName("XSTS")
    private String XSTS;

    @SerializedName("XMSG")
    private String XMSG;

    @SerializedName("X_ARRAYCNT")
    private String X_ARRAYCNT;

    /**
     * Gson leaves this null, not empty, when NOTIFICATION_LI is missing from the JSON.
     */
    @SerializedName("NOTIFICATION_LI")
    private List<NotificationDataListModel> NOTIFICATION_LI;


    public String getXSTS() {
        return XSTS;
    }

    public void setXSTS(String XSTS) {
        this.XSTS = XSTS;
    }

    public String getXMSG() {
        return XMSG;
    }

    public void setXMSG(String XMSG) {
        this.XMSG = XMSG;
    }

    public String getX_ARRAYCNT() {
        return X_ARRAYCNT;
    }

    public void setX_ARRAYCNT(String x_ARRAYCNT) {
        X_ARRAYCNT = x_ARRAYCNT;
    }

    public List<NotificationDataListModel> getNOTIFICATION_LI() {
        return NOTIFICATION_LI;
    }

    public void setNOTIFICATION_LI(List<NotificationDataListModel> NOTIFICATION_LI) {
        this.NOTIFICATION_LI = NOTIFICATION_LI;
    }

    public static final Creator<NotificationListModelRes> CREATOR = new Creator<NotificationListModelRes>() {
        @Override
        public NotificationListModelRes createFromParcel(Parcel in) {
            return new NotificationListModelRes(in);
        }

        @Override
        public NotificationListModelRes[] newArray(int size) {
            return new NotificationListModelRes[size];
        }
    };

    /**
     * Reads the three strings and then the list in the order writeToParcel writes them. A list
     * written as null comes back as null, so callers must check before iterating.
     */
    protected NotificationListModelRes(Parcel in) {
        XSTS = in.readString();
        XMSG = in.readString();
        X_ARRAYCNT = in.readString();
        NOTIFICATION_LI = in.createTypedArrayList(NotificationDataListModel.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(XSTS);
        dest.writeString(XMSG);
        dest.writeString(X_ARRAYCNT);
        dest.writeTypedList(NOTIFICATION_LI);
    }

    /**
     * Returns 0; nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
