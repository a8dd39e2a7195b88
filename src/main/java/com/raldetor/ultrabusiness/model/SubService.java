/*
 * Groups services under one subcategory: Gson fills the id, parent id, name, two image URLs and
 * the nested X_SERVICES array as Service objects. The group travels as a Parcelable by writing
 * five strings and then the service list. The Parcel constructor reads them back in that order,
 * using Service.CREATOR for the list.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubService implements Parcelable {
    @SerializedName("X_SUBCAT_ID")
    private String id;
    @SerializedName("X_PARENT_ID")
    private String parentId;
    @SerializedName("X_SUBCAT_NAME")
    private String name;
    @SerializedName("X_SEL_IMG")
    private String selectedImageUrl;
    @SerializedName("X_UNSEL_IMG")
    private String unselectedImageUrl;
    /**
     * Gson leaves this null when X_SERVICES is missing. getServices returns this same list object,
     * so a caller that changes the list changes this group.
     */
    @SerializedName("X_SERVICES")
    private List<Service> services;

    public SubService(String id, String parentId, String name, String selectedImageUrl, String unselectedImageUrl, List<Service> services) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.selectedImageUrl = selectedImageUrl;
        this.unselectedImageUrl = unselectedImageUrl;
        this.services = services;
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

    public String getSelectedImageUrl() {
        return selectedImageUrl;
    }

    public String getUnselectedImageUrl() {
        return unselectedImageUrl;
    }

    public List<Service> getServices() {
        return services;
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
        dest.writeString(selectedImageUrl);
        dest.writeString(unselectedImageUrl);
        // writeTypedList writes a null list as a -1 length marker, and createTypedArrayList reads
        // that back as null, so a missing list stays missing after a round trip.
        dest.writeTypedList(services);
    }

    protected SubService(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        selectedImageUrl = in.readString();
        unselectedImageUrl = in.readString();
        services = in.createTypedArrayList(Service.CREATOR);
    }

    public static final Creator<SubService> CREATOR = new Creator<SubService>() {
        @Override
        public SubService createFromParcel(Parcel in) {
            return new SubService(in);
        }

        @Override
        public SubService[] newArray(int size) {
            return new SubService[size];
        }
    };
}
