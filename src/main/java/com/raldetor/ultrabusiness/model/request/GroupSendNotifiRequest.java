/*
 * Carries a role, a token and a groups value for a group notification call, serialized by Gson and
 * passable between Android components as a Parcelable.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupSendNotifiRequest implements Parcelable {
    /**
     * Unlike the other requests here, the role goes out under the key PROLL rather than ROLL.
     */
    @SerializedName("PROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("P_GROUPS")
    private String P_GROUPS;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public GroupSendNotifiRequest(){

    }
    /**
     * Arguments are taken as role, token, group, which is also the field order and the parcel
     * order.
     */
    public GroupSendNotifiRequest(String x_roll, String x_token, String x_group) {
        super();
        userRoll = x_roll;
        P_TOKEN = x_token;
        P_GROUPS = x_group;
    }

    public String getUserRoll() {
        return userRoll;
    }

    public void setUserRoll(String userRoll) {
        this.userRoll = userRoll;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    public String getP_GROUPS() {
        return P_GROUPS;
    }

    public void setP_GROUPS(String p_GROUPS) {
        P_GROUPS = p_GROUPS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes role, token and groups in that sequence; the Parcel constructor below must read them
     * in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userRoll);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_GROUPS);
    }

    protected GroupSendNotifiRequest(Parcel in) {
        this.userRoll = in.readString();
        this.P_TOKEN = in.readString();
        this.P_GROUPS = in.readString();
    }

    /**
     * Creator that Android calls to rebuild instances or allocate arrays of nulls when
     * unparceling.
     */
    public static final Parcelable.Creator<GroupSendNotifiRequest> CREATOR = new Parcelable.Creator<GroupSendNotifiRequest>() {
        @Override
        public GroupSendNotifiRequest createFromParcel(Parcel source) {
            return new GroupSendNotifiRequest(source);
        }

        @Override
        public GroupSendNotifiRequest[] newArray(int size) {
            return new GroupSendNotifiRequest[size];
        }
    };
}
