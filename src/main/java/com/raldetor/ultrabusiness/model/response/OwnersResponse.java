/*
 * Wraps the list of Owners under the JSON key OWNER_ARRAY_LI and makes it Parcelable, with
 * getBannersList and setBannersList as its accessors. Parceling writes the list with
 * writeTypedList and rebuilds it with Owners.CREATOR, so Owners must keep its own write and read
 * order matched.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Owners;

import java.util.List;

public class OwnersResponse implements Parcelable {

    @SerializedName("OWNER_ARRAY_LI")
    private List<Owners> userDependants;

    public OwnersResponse() {
    }

    /**
     * Stores the given list reference as is.
     */
    public OwnersResponse(List<Owners> userDependants) {
        this.userDependants = userDependants;
    }

    public List<Owners> getBannersList() {
        return userDependants;
    }

    public void setBannersList(List<Owners> userDependants) {
        this.userDependants = userDependants;
    }

    public static final Creator<OwnersResponse> CREATOR = new Creator<OwnersResponse>() {
        @Override
        public OwnersResponse createFromParcel(Parcel in) {
            return new OwnersResponse(in);
        }

        @Override
        public OwnersResponse[] newArray(int size) {
            return new OwnersResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(userDependants);
    }

    /**
     * A list written as null is read back as null, so callers should not assume a non-null list.
     */
    protected OwnersResponse(Parcel in) {
        this.userDependants = in.createTypedArrayList(Owners.CREATOR);
    }
}
