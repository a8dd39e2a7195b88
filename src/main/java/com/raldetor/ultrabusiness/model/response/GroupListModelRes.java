/*
 * Holds a Gson-parsed reply made of two strings and a list of GroupListModel entries, and lets it
 * pass between Android components as a Parcelable. Gson fills each field from the JSON key in its
 * annotation. writeToParcel and the Parcel constructor then copy the same three values in one
 * fixed order, and that shared order is the only thing keeping the two ends in step.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.util.List;

public class GroupListModelRes  implements Parcelable {

    @SerializedName("XSTS")
    private String XSTS;

    @SerializedName("XMSG")
    private String XMSG;

    @SerializedName("GROUP_LIST")
    private List<GroupListModel> GROUP_LIST=null;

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

    public List<GroupListModel> getGROUP_LIST() {
        return GROUP_LIST;
    }

    public void setGROUP_LIST(List<GroupListModel> GROUP_LIST) {
        this.GROUP_LIST = GROUP_LIST;
    }

    /**
     * Reads string, string, then typed list, exactly as writeToParcel writes them. Swapping any
     * two reads would put one string into the wrong field or misread the list header.
     */
    protected GroupListModelRes(Parcel in) {
        XSTS = in.readString();
        XMSG = in.readString();
        GROUP_LIST = in.createTypedArrayList(GroupListModel.CREATOR);
    }

    public static final Creator<GroupListModelRes> CREATOR = new Creator<GroupListModelRes>() {
        @Override
        public GroupListModelRes createFromParcel(Parcel in) {
            return new GroupListModelRes(in);
        }

        @Override
        public GroupListModelRes[] newArray(int size) {
            return new GroupListModelRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(XSTS);
        dest.writeString(XMSG);
        dest.writeTypedList(GROUP_LIST);
    }
}
