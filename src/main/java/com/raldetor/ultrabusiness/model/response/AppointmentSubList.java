/*
 * Holds the eleven string fields of one appointment order, which Gson maps from X_-prefixed JSON
 * keys, and copies them through a Parcel. The full constructor, writeToParcel and the Parcel
 * constructor all list the fields in the same order, with the id first and X_SPINS last. toString
 * shows only the id and X_SERTAKEN.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentSubList implements Parcelable {


    /**
     * Every field is a String, including X_SUBTOT and the date and time values, so this class does
     * no parsing or formatting.
     */
    @SerializedName("X_ORDID")
    private String X_ORDID;
    @SerializedName("X_ORDDATE")
    private String X_ORDDATE;
    @SerializedName("X_ORDTIME")
    private String X_ORDTIME;
    @SerializedName("X_ASSITID")
    private String X_ASSITID;
    @SerializedName("X_ASSITNM")
    private String X_ASSITNM;
    @SerializedName("X_EMPCCODE")
    private String X_EMPCCODE;
    @SerializedName("X_CUSTNM")
    private String X_CUSTNM;
    @SerializedName("X_SUBTOT")
    private String X_SUBTOT;
    @SerializedName("X_SERTAKEN")
    private String X_SERTAKEN;
    @SerializedName("X_ORDSLT")
    private String X_ORDSLT;
    @SerializedName("X_SPINS")
    private String X_SPINS;

    /**
     * The parameter order matches the field order used by the Parcel methods. All eleven values
     * are assigned as given, nulls included.
     */
    public AppointmentSubList(String x_ORDID, String x_ORDDATE, String x_ORDTIME, String x_ASSITID, String x_ASSITNM, String x_EMPCCODE, String x_CUSTNM, String x_SUBTOT, String x_SERTAKEN, String x_ORDSLT, String x_SPINS) {

        X_ORDID = x_ORDID;
        X_ORDDATE = x_ORDDATE;
        X_ORDTIME = x_ORDTIME;
        X_ASSITID = x_ASSITID;
        X_ASSITNM = x_ASSITNM;
        X_EMPCCODE = x_EMPCCODE;
        X_CUSTNM = x_CUSTNM;
        X_SUBTOT = x_SUBTOT;
        X_SERTAKEN = x_SERTAKEN;
        X_ORDSLT = x_ORDSLT;
        X_SPINS = x_SPINS;
    }

    /**
     * Leaves all eleven fields null, and Gson or the setters fill them afterwards.
     */
    public AppointmentSubList() {

    }

    public String getX_ORDID() {
        return X_ORDID;
    }

    public void setX_ORDID(String x_ORDID) {
        X_ORDID = x_ORDID;
    }

    public String getX_ORDDATE() {
        return X_ORDDATE;
    }

    public void setX_ORDDATE(String x_ORDDATE) {
        X_ORDDATE = x_ORDDATE;
    }

    public String getX_ORDTIME() {
        return X_ORDTIME;
    }

    public void setX_ORDTIME(String x_ORDTIME) {
        X_ORDTIME = x_ORDTIME;
    }

    public String getX_ASSITID() {
        return X_ASSITID;
    }

    public void setX_ASSITID(String x_ASSITID) {
        X_ASSITID = x_ASSITID;
    }

    public String getX_ASSITNM() {
        return X_ASSITNM;
    }

    public void setX_ASSITNM(String x_ASSITNM) {
        X_ASSITNM = x_ASSITNM;
    }

    public String getX_EMPCCODE() {
        return X_EMPCCODE;
    }

    public void setX_EMPCCODE(String x_EMPCCODE) {
        X_EMPCCODE = x_EMPCCODE;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String x_CUSTNM) {
        X_CUSTNM = x_CUSTNM;
    }

    public String getX_SUBTOT() {
        return X_SUBTOT;
    }

    public void setX_SUBTOT(String x_SUBTOT) {
        X_SUBTOT = x_SUBTOT;
    }

    public String getX_SERTAKEN() {
        return X_SERTAKEN;
    }

    public void setX_SERTAKEN(String x_SERTAKEN) {
        X_SERTAKEN = x_SERTAKEN;
    }

    public String getX_ORDSLT() {
        return X_ORDSLT;
    }

    public void setX_ORDSLT(String x_ORDSLT) {
        X_ORDSLT = x_ORDSLT;
    }

    public String getX_SPINS() {
        return X_SPINS;
    }

    public void setX_SPINS(String x_SPINS) {
        X_SPINS = x_SPINS;
    }

    @Override
    public String toString() {
        // The result begins with a separator: an id of "17" with X_SERTAKEN "Cut" gives " : 17 :
        // Cut". A null field is printed as the text null.
        return " : " + getX_ORDID() +" : "+ getX_SERTAKEN();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Makes eleven writes in a fixed order, because a Parcel stores values by position, not by
        // name. The Parcel constructor must read them back one by one in exactly this order.
        out.writeString(X_ORDID);
        out.writeString(X_ORDDATE);
        out.writeString(X_ORDTIME);
        out.writeString(X_ASSITID);
        out.writeString(X_ASSITNM);
        out.writeString(X_EMPCCODE);
        out.writeString(X_CUSTNM);
        out.writeString(X_SUBTOT);
        out.writeString(X_SERTAKEN);
        out.writeString(X_ORDSLT);
        out.writeString(X_SPINS);
    }

    /**
     * Parcel and Bundle readers use this to rebuild instances. newArray only allocates an array of
     * the requested size, with every slot null.
     */
    public static final Creator<AppointmentSubList> CREATOR = new Creator<AppointmentSubList>() {
        @Override
        public AppointmentSubList createFromParcel(Parcel in) {
            return new AppointmentSubList(in);
        }

        @Override
        public AppointmentSubList[] newArray(int size) {
            return new AppointmentSubList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Declared public, so any caller holding a Parcel positioned at these eleven strings can build
     * an instance. The reads must stay in step with writeToParcel, or each field takes its
     * neighbour's value.
     */
    public AppointmentSubList(Parcel in) {
        X_ORDID = in.readString();
        X_ORDDATE = in.readString();
        X_ORDTIME = in.readString();
        X_ASSITID = in.readString();
        X_ASSITNM = in.readString();
        X_EMPCCODE = in.readString();
        X_CUSTNM = in.readString();
        X_SUBTOT = in.readString();
        X_SERTAKEN = in.readString();
        X_ORDSLT = in.readString();
        X_SPINS = in.readString();
    }
}
