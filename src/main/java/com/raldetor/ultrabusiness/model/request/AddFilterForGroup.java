/*
 * Packs the filter values for a group request, which Gson sends as JSON under the key in each
 * @SerializedName and which Android can pass between components as a Parcelable. The public
 * constructor takes the role before the token, but the Parcel format puts the token first. The
 * role follows, then the eight filter values in field order. Only writeToParcel and the Parcel
 * constructor share that order, so the two must change together.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddFilterForGroup implements Parcelable {

    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_TOKEN")
    private String token;

    @SerializedName("P_GENDER")
    private String gender;

    /**
     * Age is kept as a String, so no range or numeric check happens here and the value is sent
     * exactly as given.
     */
    @SerializedName("P_AGE")
    private String age;

    @SerializedName("P_MSTATUS")
    private String mar_status;

    @SerializedName("P_JOBSPA")
    private String job_Spec;

    @SerializedName("P_ECOSTATUS")
    private String eco_Status;

    @SerializedName("P_HAIRPROB")
    private String hair_Problem;

    /**
     * Gson uses the key P_SKINPOB verbatim; the field name skin_Problem has no effect on the JSON.
     */
    @SerializedName("P_SKINPOB")
    private String skin_Problem;

    @SerializedName("P_WEEKLYOFF")
    private String weekly_off;

    /**
     * Leaves every field null; because it is protected, only this package and subclasses can
     * create an empty instance, which the setters then fill.
     */
    protected AddFilterForGroup() {
    }

    public AddFilterForGroup(String userRoll, String token, String gender, String age, String mar_status, String job_Spec, String eco_Status, String hair_Problem, String skin_Problem, String weekly_off) {
        this.userRoll = userRoll;
        this.token = token;
        this.gender = gender;
        this.age = age;
        this.mar_status = mar_status;
        this.job_Spec = job_Spec;
        this.eco_Status = eco_Status;
        this.hair_Problem = hair_Problem;
        this.skin_Problem = skin_Problem;
        this.weekly_off = weekly_off;
    }

    /**
     * Reads token before userRoll to match writeToParcel, not the argument order of the public
     * constructor.
     */
    protected AddFilterForGroup(Parcel in) {
        token = in.readString();
        userRoll = in.readString();
        gender = in.readString();
        age = in.readString();
        mar_status = in.readString();
        job_Spec = in.readString();
        eco_Status = in.readString();
        hair_Problem = in.readString();
        skin_Problem = in.readString();
        weekly_off = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The token is written first; swapping these two lines without swapping the matching reads
        // would put the token into userRoll on the receiving side.
        dest.writeString(token);
        dest.writeString(userRoll);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(mar_status);
        dest.writeString(job_Spec);
        dest.writeString(eco_Status);
        dest.writeString(hair_Problem);
        dest.writeString(skin_Problem);
        dest.writeString(weekly_off);


    }

    /**
     * Android finds this field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<AddFilterForGroup> CREATOR = new Creator<AddFilterForGroup>() {
        @Override
        public AddFilterForGroup createFromParcel(Parcel in) {
            return new AddFilterForGroup(in);
        }

        @Override
        public AddFilterForGroup[] newArray(int size) {
            return new AddFilterForGroup[size];
        }
    };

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMar_status() {
        return mar_status;
    }

    public void setMar_status(String mar_status) {
        this.mar_status = mar_status;
    }

    public String getJob_Spec() {
        return job_Spec;
    }

    public void setJob_Spec(String job_Spec) {
        this.job_Spec = job_Spec;
    }

    public String getEco_Status() {
        return eco_Status;
    }

    public void setEco_Status(String eco_Status) {
        this.eco_Status = eco_Status;
    }

    public String getHair_Problem() {
        return hair_Problem;
    }

    public void setHair_Problem(String hair_Problem) {
        this.hair_Problem = hair_Problem;
    }

    public String getSkin_Problem() {
        return skin_Problem;
    }

    public void setSkin_Problem(String skin_Problem) {
        this.skin_Problem = skin_Problem;
    }

    public String getWeekly_off() {
        return weekly_off;
    }

    public void setWeekly_off(String weekly_off) {
        this.weekly_off = weekly_off;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
