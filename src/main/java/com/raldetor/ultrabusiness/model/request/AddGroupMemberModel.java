/*
 * Holds the role, token, group id and customer id for adding a member to a group, as a Gson
 * request body and as a Parcelable. There are no getters or setters, so the values set in the
 * constructor are reached only through Gson reflection and writeToParcel. Both Parcel methods use
 * the order userRoll, token, group_id, cust_id.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddGroupMemberModel implements Parcelable {

    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("P_GROUPID")
    private String group_id;

    @SerializedName("P_CUSTID")
    private String cust_id;


    /**
     * Leaves all four fields null; with no setters they stay null unless Gson or a Parcel fills
     * them.
     */
    protected AddGroupMemberModel() {
    }

    public AddGroupMemberModel(String userRoll, String token, String group_id, String cust_id) {
        this.userRoll = userRoll;
        this.token = token;
        this.group_id = group_id;
        this.cust_id = cust_id;

    }

    protected AddGroupMemberModel(Parcel in) {
        userRoll = in.readString();
        token = in.readString();
        group_id = in.readString();
        cust_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(userRoll);
        dest.writeString(token);
        dest.writeString(group_id);
        dest.writeString(cust_id);

    }

    public static final Creator<AddGroupMemberModel> CREATOR = new Creator<AddGroupMemberModel>() {
        @Override
        public AddGroupMemberModel createFromParcel(Parcel in) {
            return new AddGroupMemberModel(in);
        }

        @Override
        public AddGroupMemberModel[] newArray(int size) {
            return new AddGroupMemberModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
