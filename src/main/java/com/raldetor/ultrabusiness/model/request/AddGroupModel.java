/*
 * Carries a new group's name, description and customer ids, together with the role and token,
 * serialised by Gson and passed between components as a Parcelable. The Parcel layout starts with
 * the token and then the role, the reverse of the public constructor's parameter order.
 * writeToParcel and the Parcel constructor must keep that same order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddGroupModel implements Parcelable {

    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("P_GROUPNM")
    private String group_name;

    @SerializedName("P_GROUPDESC")
    private String description;

    /**
     * One String sent under the plural key P_CUSTIDS; this class does no joining or splitting of
     * several ids, so the caller decides what goes into it.
     */
    @SerializedName("P_CUSTIDS")
    private String cust_id;

    protected AddGroupModel() {
    }

    public AddGroupModel(String userRoll, String token, String group_name, String description, String cust_id) {
        this.userRoll = userRoll;
        this.token = token;
        this.group_name = group_name;
        this.description = description;
        this.cust_id = cust_id;

    }

    /**
     * Reads token first to mirror writeToParcel; reading userRoll first would swap the two values.
     */
    protected AddGroupModel(Parcel in) {
        token = in.readString();
        userRoll = in.readString();
        group_name = in.readString();
        description = in.readString();
        cust_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(userRoll);
        dest.writeString(group_name);
        dest.writeString(description);
        dest.writeString(cust_id);

    }

    public static final Creator<AddGroupModel> CREATOR = new Creator<AddGroupModel>() {
        @Override
        public AddGroupModel createFromParcel(Parcel in) {
            return new AddGroupModel(in);
        }

        @Override
        public AddGroupModel[] newArray(int size) {
            return new AddGroupModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
