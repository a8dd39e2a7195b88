/*
 * Represents one skill entry with an id, a name and a proficiency value, all strings that Gson
 * fills from the annotated JSON keys. It is Parcelable, with writeToParcel and the Parcel
 * constructor handling the three fields in the same order. toString returns the skill name, so the
 * object shows as its name wherever its string form is used.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmployeeSkills implements Parcelable {

    @SerializedName("X_SKPKID")
    private String X_SKPKID;

    @SerializedName("X_SKNAME")
    private String X_SKNAME;

    @SerializedName("X_SKPROFC")
    private String X_SKPROFC;


    public EmployeeSkills() {

    }
    /**
     * The argument order is id, name, proficiency. All three are Strings, so a swapped argument is
     * not caught at compile time.
     */
    public EmployeeSkills(String skPkId, String SkName,
                                 String SkProfc) {


        this.X_SKPKID = skPkId;
        this.X_SKNAME = SkName;
        this.X_SKPROFC = SkProfc;
    }

    public String getX_SKPKID() {
        return X_SKPKID;
    }

    public void setX_SKPKID(String x_SKPKID) {
        X_SKPKID = x_SKPKID;
    }

    public String getX_SKNAME() {
        return X_SKNAME;
    }

    public void setX_SKNAME(String x_SKNAME) {
        X_SKNAME = x_SKNAME;
    }

    public String getX_SKPROFC() {
        return X_SKPROFC;
    }

    public void setX_SKPROFC(String x_SKPROFC) {
        X_SKPROFC = x_SKPROFC;
    }



    @Override
    public String toString(){
        return X_SKNAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,int flags) {

        // This order, id then name then proficiency, must match the reads in the Parcel
        // constructor.
        out.writeString(X_SKPKID);
        out.writeString(X_SKNAME);
        out.writeString(X_SKPROFC);
    }
    public static final Parcelable.Creator<EmployeeSkills> CREATOR = new Parcelable.Creator<EmployeeSkills>() {
        public EmployeeSkills createFromParcel(Parcel in) {
            return new EmployeeSkills(in);
        }

        public EmployeeSkills[] newArray(int size) {
            return new EmployeeSkills[size];
        }
    };
    protected EmployeeSkills(Parcel in) {

        this.X_SKPKID = in.readString();
        this.X_SKNAME = in.readString();
        this.X_SKPROFC = in.readString();
    }
}
