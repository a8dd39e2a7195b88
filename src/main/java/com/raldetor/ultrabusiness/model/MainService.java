/*
 * Service category with its parent id and nested sub-categories, read by Gson from the X_CAT_* and
 * X_SUBCAT keys. It is parcelled as three strings followed by the typed list of SubService.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainService implements Parcelable {
    @SerializedName("X_CAT_ID")
    private String id;
    @SerializedName("X_PARENT_ID")
    private String parentId;
    @SerializedName("X_CAT_NAME")
    private String name;
    /**
     * Gson builds these SubService items straight from the nested X_SUBCAT array.
     */
    @SerializedName("X_SUBCAT")
    private List<SubService> subServices;

    public MainService(String id, String parentId, String name, List<SubService> subServices) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.subServices = subServices;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public List<SubService> getSubServices() {
        return subServices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        // writeTypedList writes the count and then each SubService; a null list is written as -1
        // and read back as null.
        dest.writeTypedList(subServices);
    }

    protected MainService(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        // Reads after the three strings, matching the write order; SubService.CREATOR rebuilds
        // each element.
        subServices = in.createTypedArrayList(SubService.CREATOR);
    }

    public static final Creator<MainService> CREATOR = new Creator<MainService>() {
        @Override
        public MainService createFromParcel(Parcel in) {
            return new MainService(in);
        }

        @Override
        public MainService[] newArray(int size) {
            return new MainService[size];
        }
    };
}
