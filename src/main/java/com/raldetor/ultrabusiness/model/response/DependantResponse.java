/*
 * Wraps the list of UserDependant records that Gson reads from the DEPENDENTS_LI JSON key.
 * getBannersList and setBannersList read and replace that same list. The list is the only Parcel
 * content: it goes out through writeTypedList and comes back through createTypedArrayList with
 * UserDependant.CREATOR.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.UserDependant;

import java.util.List;

public class DependantResponse implements Parcelable {

    @SerializedName("DEPENDENTS_LI")
    private List<UserDependant> userDependants;

    public DependantResponse() { /*Empty constructor for Gson*/ }

    public DependantResponse(List<UserDependant> userDependants) {
        this.userDependants = userDependants;
    }

    public List<UserDependant> getBannersList() {
        return userDependants;
    }

    public void setBannersList(List<UserDependant> userDependants) {
        this.userDependants = userDependants;
    }

    /**
     * Rebuilds the list with UserDependant.CREATOR. A list written as null reads back as null, and
     * an empty list reads back as an empty ArrayList.
     */
    protected DependantResponse(Parcel in) {
        userDependants = in.createTypedArrayList(UserDependant.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(userDependants);
    }

    public static final Creator<DependantResponse> CREATOR = new Creator<DependantResponse>() {
        @Override
        public DependantResponse createFromParcel(Parcel in) {
            return new DependantResponse(in);
        }

        @Override
        public DependantResponse[] newArray(int size) {
            return new DependantResponse[size];
        }
    };
}
