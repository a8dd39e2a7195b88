package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

// an employee of the X_EMPLOYEE_LIST as offered for booking (same JSON as EmployeeListModel)
public class ArtistList extends EmployeeListModel {

    public String getId() {
        return getxEID();
    }

    protected ArtistList(Parcel in) {
        super(in);
    }

    public static final Creator<ArtistList> CREATOR = new Creator<ArtistList>() {
        @Override
        public ArtistList createFromParcel(Parcel in) {
            return new ArtistList(in);
        }

        @Override
        public ArtistList[] newArray(int size) {
            return new ArtistList[size];
        }
    };
}
