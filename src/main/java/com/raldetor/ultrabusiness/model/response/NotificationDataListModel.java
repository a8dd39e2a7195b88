/*
 * Holds one notification entry that Gson fills from the JSON keys in each @SerializedName, and
 * lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven strings in one fixed order: X_NOID, X_NOTITLE, X_NODESC, X_DATE,
 * X_TIME, X_TYPE, X_NOTISTS. That order differs from the declaration order, and the two methods
 * must stay in step with each other. Every value is kept as a plain string and is null when the
 * JSON lacks its key.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationDataListModel implements Parcelable {

    /**
     * Gson binds by the annotation string rather than the field name, so renaming a field keeps
     * the binding, while editing the annotation breaks it for that key.
     */
    @SerializedName("X_NOID")
    private String X_NOID;

    @SerializedName("X_NODESC")
    private String X_NODESC;

    @SerializedName("X_DATE")
    private String X_DATE;

    @SerializedName("X_TIME")
    private String X_TIME;

    @SerializedName("X_TYPE")
    private String X_TYPE;

    @SerializedName("X_NOTISTS")
    private String X_NOTISTS;

    @SerializedName("X_NOTITLE")
    private String X_NOTITLE;

    public String getX_NOID() {
        return X_NOID;
    }

    public void setX_NOID(String x_NOID) {
        X_NOID = x_NOID;
    }

    public String getX_NOTITLE() {
        return X_NOTITLE;
    }

    public void setX_NOTITLE(String x_NOTITLE) {
        X_NOTITLE = x_NOTITLE;
    }

    public String getX_NODESC() {
        return X_NODESC;
    }

    public void setX_NODESC(String x_NODESC) {
        X_NODESC = x_NODESC;
    }

    public String getX_DATE() {
        return X_DATE;
    }

    public void setX_DATE(String x_DATE) {
        X_DATE = x_DATE;
    }

    public String getX_TIME() {
        return X_TIME;
    }

    public void setX_TIME(String x_TIME) {
        X_TIME = x_TIME;
    }

    public String getX_TYPE() {
        return X_TYPE;
    }

    public void setX_TYPE(String x_TYPE) {
        X_TYPE = x_TYPE;
    }

    public String getX_NOTISTS() {
        return X_NOTISTS;
    }

    public void setX_NOTISTS(String x_NOTISTS) {
        X_NOTISTS = x_NOTISTS;
    }

    /**
     * Returns the same static CREATOR the framework uses, so callers can unparcel lists of entries
     * by hand.
     */
    public static Creator<NotificationDataListModel> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<NotificationDataListModel> CREATOR = new Creator<NotificationDataListModel>() {
        @Override
        public NotificationDataListModel createFromParcel(Parcel in) {
            return new NotificationDataListModel(in);
        }

        @Override
        public NotificationDataListModel[] newArray(int size) {
            return new NotificationDataListModel[size];
        }
    };

    /**
     * Reads strings in exactly the order writeToParcel writes them. Every slot is a string, so
     * swapping two reads would not fail; it would quietly put one value in the other's field.
     */
    protected NotificationDataListModel(Parcel in) {
        X_NOID = in.readString();
        X_NOTITLE = in.readString();
        X_NODESC = in.readString();
        X_DATE = in.readString();
        X_TIME = in.readString();
        X_TYPE = in.readString();
        X_NOTISTS = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X_NOID);
        dest.writeString(X_NOTITLE);
        dest.writeString(X_NODESC);
        dest.writeString(X_DATE);
        dest.writeString(X_TIME);
        dest.writeString(X_TYPE);
        dest.writeString(X_NOTISTS);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
