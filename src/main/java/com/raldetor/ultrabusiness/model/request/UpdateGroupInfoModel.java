/*
 * Carries five strings for a Gson request body, keyed ROLL, P_TOKEN, P_GROUPID, P_GROUPNM and
 * P_GROUPDESC, and implements Parcelable so an instance can be handed between Android components.
 * writeToParcel and the Parcel constructor move the fields in the same sequence, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateGroupInfoModel implements Parcelable {

    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("P_GROUPID")
    private String group_id;

    @SerializedName("P_GROUPNM")
    private String group_name;

    @SerializedName("P_GROUPDESC")
    private String group_desc;

    /**
     * The only public constructor takes all five values in declaration order; there is no
     * no-argument form, so every caller must supply each string, even if null.
     */
    public UpdateGroupInfoModel(String userRoll, String token, String group_id, String group_name, String group_desc) {
        this.userRoll = userRoll;
        this.token = token;
        this.group_id = group_id;
        this.group_name = group_name;
        this.group_desc = group_desc;
    }

    /**
     * Plain getter and setter pairs with no validation; Gson uses the fields, not these.
     */
    public String getUserRoll() {
        return userRoll;
    }

    public void setUserRoll(String userRoll) {
        this.userRoll = userRoll;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    /**
     * Returns 0: no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence userRoll, token, group_id, group_name, group_desc must match the reads in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userRoll);
        dest.writeString(this.token);
        dest.writeString(this.group_id);
        dest.writeString(this.group_name);
        dest.writeString(this.group_desc);
    }

    /**
     * Reads in write order; a reordering would put, say, the group name into group_id without any
     * error.
     */
    protected UpdateGroupInfoModel(Parcel in) {
        this.userRoll = in.readString();
        this.token = in.readString();
        this.group_id = in.readString();
        this.group_name = in.readString();
        this.group_desc = in.readString();
    }

    /**
     * Unparcels through the protected constructor; newArray yields an array of nulls.
     */
    public static final Creator<UpdateGroupInfoModel> CREATOR = new Creator<UpdateGroupInfoModel>() {
        @Override
        public UpdateGroupInfoModel createFromParcel(Parcel source) {
            return new UpdateGroupInfoModel(source);
        }

        @Override
        public UpdateGroupInfoModel[] newArray(int size) {
            return new UpdateGroupInfoModel[size];
        }
    };
}
