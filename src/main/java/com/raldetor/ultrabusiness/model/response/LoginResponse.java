/*
 * Holds a login reply: a status string, a message string, a nested UserProfile, an access token
 * and a salon id, each bound by Gson to the JSON key in its annotation. The class is Parcelable so
 * the reply can move between Android components. writeToParcel and the Parcel constructor handle
 * the five values in the same order: two strings, the profile, then the token and the salon id.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.UserProfile;

public class LoginResponse implements Parcelable {

    @SerializedName("XSTS")
    private String status;

    @SerializedName("XMSG")
    private String message;

    @SerializedName("USER_PROFILE")
    private UserProfile userProfile;

    @SerializedName("XSALON")
    private String salon_id;

    @SerializedName("XTOKEN")
    private String accessToken;

    /**
     * accessToken comes before salon_id in the parameter list, the reverse of the field
     * declarations. Positional callers must follow the parameter order, or the two strings end up
     * swapped.
     */
    public LoginResponse(String status, String message, UserProfile userProfile, String accessToken,String salon_id) {
        this.status = status;
        this.message = message;
        this.userProfile = userProfile;
        this.accessToken = accessToken;
        this.salon_id = salon_id;
    }

    /**
     * Leaves every field null, for Gson or for callers that fill the object through the setters.
     */
    public LoginResponse() {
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

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSalon_id() {
        return salon_id;
    }

    public void setSalon_id(String salon_id) {
        this.salon_id = salon_id;
    }

    /**
     * The order status, message, userProfile, accessToken, salon_id must match the Parcel
     * constructor exactly. The token is written before the salon id even though the fields are
     * declared the other way round.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        // writeParcelable records the profile's class name before its data and writes a null
        // marker when userProfile is null.
        dest.writeParcelable(this.userProfile, flags);
        dest.writeString(this.accessToken);
        dest.writeString(this.salon_id);

    }

    protected LoginResponse(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        // The class loader resolves the recorded class name to UserProfile. A null written earlier
        // yields null here.
        this.userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        this.accessToken = in.readString();
        this.salon_id = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel hands the parcel to the
     * protected constructor, and newArray sizes typed arrays.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    /**
     * Zero tells Android that no file descriptors are stored in the parcel, including inside the
     * nested profile as far as this method reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
