/*
 * Pairs the X_TOID and X_TONM strings of one JSON entry, which Gson sets through their serialized
 * names, and makes the pair Parcelable so it can travel in an Intent or Bundle.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkinToneListModel implements Parcelable {

    /**
     * The fields are public as well as reachable through getters and setters, so code can change
     * them either way.
     */
    @SerializedName("X_TOID")
    public String X_TOID;

    @SerializedName("X_TONM")
    public String X_TONM;

    public SkinToneListModel() {
    }

    public SkinToneListModel(String x_TOID, String x_TONM) {
        X_TOID = x_TOID;
        X_TONM = x_TONM;
    }

    public String getX_TOID() {
        return X_TOID;
    }

    public void setX_TOID(String x_TOID) {
        X_TOID = x_TOID;
    }

    public String getX_TONM() {
        return X_TONM;
    }

    public void setX_TONM(String x_TONM) {
        X_TONM = x_TONM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_TOID);
        dest.writeString(this.X_TONM);
    }

    /**
     * Reads X_TOID before X_TONM, the order writeToParcel writes them; a null field is written and
     * read back as null.
     */
    protected SkinToneListModel(Parcel in) {
        this.X_TOID = in.readString();
        this.X_TONM = in.readString();
    }

    public static final Parcelable.Creator<SkinToneListModel> CREATOR = new Parcelable.Creator<SkinToneListModel>() {
        @Override
        public SkinToneListModel createFromParcel(Parcel source) {
            return new SkinToneListModel(source);
        }

        @Override
        public SkinToneListModel[] newArray(int size) {
            return new SkinToneListModel[size];
        }
    };

}
