/*
 * Carries a group's id, name and description as strings that Gson fills from the annotated JSON
 * keys. The group can be written to and rebuilt from an Android Parcel, and both sides must keep
 * the same field order. It keeps Object's toString, so its string form is the class name and hash
 * rather than the group name.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupListModel implements Parcelable {

    @SerializedName("X_GRID")
    private String X_GRID;

    @SerializedName("X_GRNAME")
    private String X_GRNAME;

    @SerializedName("X_GRDESC")
    private String X_GRDESC;



    public GroupListModel() {

    }
    /**
     * The parameters follow the field order id, name, description, which is also the order used
     * when parcelling.
     */
    public GroupListModel(String X_GRID, String X_GRNAME, String X_GRDESC) {


        this.X_GRID = X_GRID;
        this.X_GRNAME = X_GRNAME;
        this.X_GRDESC = X_GRDESC;


    }

    public String getX_GRID() {
        return X_GRID;
    }

    public void setX_GRID(String x_GRID) {
        X_GRID = x_GRID;
    }

    public String getX_GRNAME() {
        return X_GRNAME;
    }

    public void setX_GRNAME(String x_GRNAME) {
        X_GRNAME = x_GRNAME;
    }

    public String getX_GRDESC() {
        return X_GRDESC;
    }

    public void setX_GRDESC(String x_GRDESC) {
        X_GRDESC = x_GRDESC;
    }



    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out,int flags) {

        // Writes id, name, description. The Parcel constructor reads them back in this sequence,
        // so the two methods must change together.
        out.writeString(X_GRID);
        out.writeString(X_GRNAME);
        out.writeString(X_GRDESC);
    }
    public static final Parcelable.Creator<GroupListModel> CREATOR = new Parcelable.Creator<GroupListModel>() {
        public GroupListModel createFromParcel(Parcel in) {
            return new GroupListModel(in);
        }

        public GroupListModel[] newArray(int size) {
            return new GroupListModel[size];
        }
    };
    protected GroupListModel(Parcel in) {

        this.X_GRID = in.readString();
        this.X_GRNAME = in.readString();
        this.X_GRDESC = in.readString();
    }
}
