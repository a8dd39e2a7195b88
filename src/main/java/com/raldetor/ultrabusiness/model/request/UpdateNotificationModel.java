/*
 * Seven strings sent to Gson under the keys ROLL, P_TOKEN, P_NOTIID, P_NOTITITLE, P_NOTIDESC,
 * P_NOTITYPE and P_NOTIDT, also parceled for passing between Android components. There are no
 * getters or setters, so values enter only through the public constructor or a parcel.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationModel implements Parcelable {

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * Java names here differ from the keys: P_TITLE is sent as P_NOTITITLE, P_DESC as P_NOTIDESC,
     * P_OPTION as P_NOTITYPE and P_DATETIME as P_NOTIDT.
     */
    @SerializedName("P_NOTITITLE")
    private String P_TITLE;

    @SerializedName("P_NOTIDESC")
    private String P_DESC;

    @SerializedName("P_NOTITYPE")
    private String P_OPTION;

    @SerializedName("P_NOTIDT")
    private String P_DATETIME;

    @SerializedName("P_NOTIID")
    private String P_NOTIID;

    /**
     * P_NOTIID is the third parameter but the last value parceled; constructor order and parcel
     * order are independent, only write and read must agree.
     */
    public UpdateNotificationModel(String ROLL, String P_TOKEN, String P_NOTIID, String p_TITLE, String p_DESC, String p_OPTION, String p_DATETIME) {
        this.ROLL = ROLL;
        this.P_TOKEN = P_TOKEN;
        this.P_NOTIID = P_NOTIID;
        P_TITLE = p_TITLE;
        P_DESC = p_DESC;
        P_OPTION = p_OPTION;
        P_DATETIME = p_DATETIME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_TITLE);
        dest.writeString(this.P_DESC);
        dest.writeString(this.P_OPTION);
        dest.writeString(this.P_DATETIME);
        dest.writeString(this.P_NOTIID);
    }

    /**
     * Reads in the same sequence writeToParcel writes, ending with P_NOTIID.
     */
    protected UpdateNotificationModel(Parcel in) {
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.P_TITLE = in.readString();
        this.P_DESC = in.readString();
        this.P_OPTION = in.readString();
        this.P_DATETIME = in.readString();
        this.P_NOTIID = in.readString();
    }

    public static final Creator<UpdateNotificationModel> CREATOR = new Creator<UpdateNotificationModel>() {
        @Override
        public UpdateNotificationModel createFromParcel(Parcel source) {
            return new UpdateNotificationModel(source);
        }

        @Override
        public UpdateNotificationModel[] newArray(int size) {
            return new UpdateNotificationModel[size];
        }
    };
}
