/*
 * Wraps the Banner list found under BANNER_LI, which Gson fills and which is copied through a
 * Parcel as a typed list.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Banner;

import java.util.List;

public class BannersResponse implements Parcelable {

    @SerializedName("BANNER_LI")
    private List<Banner> bannersList;

    public BannersResponse() {
    }

    public BannersResponse(List<Banner> bannersList) {
        this.bannersList = bannersList;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<Banner> getBannersList() {
        return bannersList;
    }

    public void setBannersList(List<Banner> bannersList) {
        this.bannersList = bannersList;
    }



    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Banner must implement Parcelable for this call. The count is written first, then each
        // banner, and a null list becomes a marker that reads back as null.
        out.writeTypedList(bannersList);
    }

    public static final Creator<BannersResponse> CREATOR = new Creator<BannersResponse>() {
        @Override
        public BannersResponse createFromParcel(Parcel in) {
            return new BannersResponse(in);
        }

        @Override
        public BannersResponse[] newArray(int size) {
            return new BannersResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    protected BannersResponse(Parcel in) {
        bannersList = in.createTypedArrayList(Banner.CREATOR);
    }
}
