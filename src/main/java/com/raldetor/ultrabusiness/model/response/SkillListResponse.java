/*
 * Wraps the list that Gson reads from the X_EMPLOYEE_SKILL_LIST key of a JSON response and makes
 * it Parcelable, so it can pass between Android components; the list is written as a typed list
 * and each element is rebuilt through EmployeeSkills.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.EmployeeSkills;

import java.util.List;

public class SkillListResponse implements Parcelable {

    /**
     * Stays null when the key is absent from the JSON, and the Parcel round trip keeps that null,
     * since writeTypedList writes -1 for a null list and createTypedArrayList turns -1 back into
     * null.
     */
    @SerializedName("X_EMPLOYEE_SKILL_LIST")
    private List<EmployeeSkills> EmployeeSkillss;

    public SkillListResponse() {
    }

    public SkillListResponse(List<EmployeeSkills> EmployeeSkillss) {
        this.EmployeeSkillss = EmployeeSkillss;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<EmployeeSkills> getBannersList() {
        return EmployeeSkillss;
    }

    public void setBannersList(List<EmployeeSkills> EmployeeSkillss) {
        this.EmployeeSkillss = EmployeeSkillss;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.EmployeeSkillss);
    }

    protected SkillListResponse(Parcel in) {
        this.EmployeeSkillss = in.createTypedArrayList(EmployeeSkills.CREATOR);
    }

    public static final Creator<SkillListResponse> CREATOR = new Creator<SkillListResponse>() {
        @Override
        public SkillListResponse createFromParcel(Parcel source) {
            return new SkillListResponse(source);
        }

        @Override
        public SkillListResponse[] newArray(int size) {
            return new SkillListResponse[size];
        }
    };

}
