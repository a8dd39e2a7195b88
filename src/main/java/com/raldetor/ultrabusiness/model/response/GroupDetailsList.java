/*
 * Describes one group as an id, a name and a description string, plus a list of
 * CustomerFilterNameList members, which Gson fills from X_GROUPID, X_GROUPNM, X_GROUPDESC and
 * GROUP_MEMBER_ARRAY. No public constructor is declared; the only constructor reads a Parcel and
 * is reached through CREATOR. writeToParcel writes the three strings and then the member list, and
 * that constructor reads them in the same order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetailsList implements Parcelable {

    @SerializedName("X_GROUPID")
    private String X_GROUPID;

    @SerializedName("X_GROUPNM")
    private String X_GROUPNM;

    @SerializedName("X_GROUPDESC")
    private String X_GROUPDESC;

    /**
     * The field is named X_GROUP_MEMBER_ARRAY, but the JSON key is GROUP_MEMBER_ARRAY, and the
     * accessors drop the X_ prefix as well. The annotation, not the field name, decides what Gson
     * matches.
     */
    @SerializedName("GROUP_MEMBER_ARRAY")
    private List<CustomerFilterNameList> X_GROUP_MEMBER_ARRAY;

    protected GroupDetailsList(Parcel in) {
        X_GROUPID = in.readString();
        X_GROUPNM = in.readString();
        X_GROUPDESC = in.readString();
        // CustomerFilterNameList.CREATOR rebuilds each member. A null list written by
        // writeTypedList comes back null, and an empty list comes back empty.
        X_GROUP_MEMBER_ARRAY = in.createTypedArrayList(CustomerFilterNameList.CREATOR);
    }

    public static final Creator<GroupDetailsList> CREATOR = new Creator<GroupDetailsList>() {
        @Override
        public GroupDetailsList createFromParcel(Parcel in) {
            return new GroupDetailsList(in);
        }

        @Override
        public GroupDetailsList[] newArray(int size) {
            return new GroupDetailsList[size];
        }
    };

    public String getX_GROUPID() {
        return X_GROUPID;
    }

    public void setX_GROUPID(String x_GROUPID) {
        X_GROUPID = x_GROUPID;
    }

    public String getX_GROUPNM() {
        return X_GROUPNM;
    }

    public void setX_GROUPNM(String x_GROUPNM) {
        X_GROUPNM = x_GROUPNM;
    }

    public String getX_GROUPDESC() {
        return X_GROUPDESC;
    }

    public void setX_GROUPDESC(String x_GROUPDESC) {
        X_GROUPDESC = x_GROUPDESC;
    }

    public List<CustomerFilterNameList> getGROUP_MEMBER_ARRAY() {
        return X_GROUP_MEMBER_ARRAY;
    }

    public void setGROUP_MEMBER_ARRAY(List<CustomerFilterNameList> x_GROUP_MEMBER_ARRAY) {
        X_GROUP_MEMBER_ARRAY = x_GROUP_MEMBER_ARRAY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_GROUPID);
        dest.writeString(X_GROUPNM);
        dest.writeString(X_GROUPDESC);
        dest.writeTypedList(X_GROUP_MEMBER_ARRAY);
    }
}
