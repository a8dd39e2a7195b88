/*
 * Holds a status string, a message and a list of Skill items that Gson reads from the X_STS, X_MSG
 * and X_SKILL_LIST keys, and makes them Parcelable for passing between Android components.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, because
 * a Parcel is read back strictly in sequence with no field names.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Skill;

import java.util.List;

public class SkillsResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_SKILL_LIST")
    private List<Skill> states;

    /**
     * Empty constructor that Gson can use before it fills fields from JSON; any key missing from
     * the response leaves its field null.
     */
    public SkillsResponse() { }

    public SkillsResponse(String status, String message, List<Skill> states) {
        this.status = status;
        this.message = message;
        this.states = states;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Skill> getStates() {
        return states;
    }

    public void setStates(List<Skill> states) {
        this.states = states;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeTypedList(this.states);
    }

    /**
     * Reads status, then message, then the list, matching writeToParcel; a new field has to go in
     * at the same position in both methods, or later values land in the wrong fields.
     */
    protected SkillsResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.states = in.createTypedArrayList(Skill.CREATOR);
    }

    public static final Creator<SkillsResponse> CREATOR = new Creator<SkillsResponse>() {
        @Override
        public SkillsResponse createFromParcel(Parcel source) {
            return new SkillsResponse(source);
        }

        @Override
        public SkillsResponse[] newArray(int size) {
            return new SkillsResponse[size];
        }
    };

}
