/*
 * Carries a notification to add as seven strings: role, token, title, description, option,
 * date-time and customer ids. Gson serializes them under their @SerializedName keys, and the class
 * travels between Android components as a Parcelable. There are no accessors, so values come only
 * from the public constructor or from a parcel. The Parcel constructor reads the seven strings in
 * the order writeToParcel writes them.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddNotificationModel implements Parcelable {

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("P_TITLE")
    private String P_TITLE;

    @SerializedName("P_DESC")
    private String P_DESC;

    @SerializedName("P_OPTION")
    private String P_OPTION;

    @SerializedName("P_DATETIME")
    private String P_DATETIME;
    
    /**
     * The Java name cust_id differs from its JSON key P_CUSTIDS, and only the key in the
     * annotation decides what Gson writes.
     */
    @SerializedName("P_CUSTIDS")
    private String cust_id;

    public AddNotificationModel(String ROLL, String p_TOKEN, String p_TITLE, String p_DESC, String p_OPTION, String p_DATETIME ,String cust_id) {
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        P_TITLE = p_TITLE;
        P_DESC = p_DESC;
        P_OPTION = p_OPTION;
        P_DATETIME = p_DATETIME;
        this.cust_id = cust_id;
    }

    protected AddNotificationModel(Parcel in) {
        ROLL = in.readString();
        P_TOKEN = in.readString();
        P_TITLE = in.readString();
        P_DESC = in.readString();
        P_OPTION = in.readString();
        P_DATETIME = in.readString();
        cust_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ROLL);
        dest.writeString(P_TOKEN);
        dest.writeString(P_TITLE);
        dest.writeString(P_DESC);
        dest.writeString(P_OPTION);
        dest.writeString(P_DATETIME);
        dest.writeString(cust_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddNotificationModel> CREATOR = new Creator<AddNotificationModel>() {
        @Override
        public AddNotificationModel createFromParcel(Parcel in) {
            return new AddNotificationModel(in);
        }

        @Override
        public AddNotificationModel[] newArray(int size) {
            return new AddNotificationModel[size];
        }
    };
}
