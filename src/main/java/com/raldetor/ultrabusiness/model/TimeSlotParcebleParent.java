/*
 * Groups TimeSlotParceble children under a title and carries the group through a Parcel, writing
 * the title first and then the typed child list. The Parcel constructor calls this() first and
 * then refills the child list that the field initializer created, so deserialisation relies on
 * that list existing.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TimeSlotParcebleParent implements Parcelable {
    private String mTitle;
    /**
     * Starts as an empty list so the Parcel constructor has a list to fill, though the setter can
     * replace it.
     */
    private ArrayList<TimeSlotParceble> mArrayChildren = new ArrayList<>();

    public final static String PARENT_RECEIVER_KEY = "ParentReceiver";
    public final static String PARENT_RECEIVER_KEY2 = "ParentReceiver2";

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public ArrayList<TimeSlotParceble> getmArrayChildren() {
        return mArrayChildren;
    }

    public void setmArrayChildren(ArrayList<TimeSlotParceble> mArrayChildren) {
        this.mArrayChildren = mArrayChildren;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeTypedList(this.mArrayChildren);
    }

    public TimeSlotParcebleParent() {
    }

    public TimeSlotParcebleParent(Parcel in) {
        this();
        mTitle = in.readString();
        in.readTypedList(mArrayChildren, TimeSlotParceble.CREATOR);
    }

    /**
     * Declared with the raw Creator type, so code that uses CREATOR without a cast sees the result
     * of createFromParcel as Object.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public TimeSlotParcebleParent createFromParcel(Parcel source) {
            return new TimeSlotParcebleParent(source);
        }

        @Override
        public TimeSlotParcebleParent[] newArray(int size) {
            return new TimeSlotParcebleParent[size];
        }
    };
}
