/*
 * Holds eight strings plus a list of AppointmentSubList entries, which Gson fills from the JSON
 * keys named in the SerializedName annotations. The list comes from the key X_TODAYS_APPOINTMENTS
 * even though its field is named sub_pkg_list, so the field can be renamed freely but the JSON key
 * lives only in the annotation. The object is also a Parcelable: the eight strings, then the typed
 * list, are written and read in one fixed order that both sides must keep.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.List;

public class AppointmentList implements Parcelable {

    @SerializedName("X_STS")
    private String X_STS;
    @SerializedName("X_CDAYNO")
    private String X_CDAYNO;

    @SerializedName("X_CDAYMONTH")
    private String X_CDAYMONTH;

    @SerializedName("X_TAPPO")
    private String X_TAPPO;

    @SerializedName("X_BHOUR")
    private String X_BHOUR;

    @SerializedName("X_EXPTREV")
    private String X_EXPTREV;

    @SerializedName("X_BUSYASSIT")
    private String X_BUSYASSIT;
    @SerializedName("X_MSG")
    private String X_MSG;

    @SerializedName("X_TODAYS_APPOINTMENTS")
    private List<AppointmentSubList> sub_pkg_list;

    /**
     * Gson can create the object through this constructor; the list stays null when the JSON has
     * no X_TODAYS_APPOINTMENTS key.
     */
    public AppointmentList() {

    }

    /**
     * Parameters follow the field order, so the eight strings must be passed in the declared
     * sequence; swapping two still compiles.
     */
    public AppointmentList(String x_STS, String x_CDAYNO, String x_CDAYMONTH, String x_TAPPO, String x_BHOUR, String x_EXPTREV, String x_BUSYASSIT, String x_MSG, List<AppointmentSubList> sub_pkg_list) {
        X_STS = x_STS;
        X_CDAYNO = x_CDAYNO;
        X_CDAYMONTH = x_CDAYMONTH;
        X_TAPPO = x_TAPPO;
        X_BHOUR = x_BHOUR;
        X_EXPTREV = x_EXPTREV;
        X_BUSYASSIT = x_BUSYASSIT;
        X_MSG = x_MSG;
        this.sub_pkg_list = sub_pkg_list;
    }

    /**
     * Because this constant is static, it is neither parcelled nor, by Gson's default rules,
     * serialized.
     */
    public static final String PARENT_RECEIVER_KEY = "ParentReceiverNew";

    public String getX_STS() {
        return X_STS;
    }

    public void setX_STS(String x_STS) {
        X_STS = x_STS;
    }

    public String getX_CDAYNO() {
        return X_CDAYNO;
    }

    public void setX_CDAYNO(String x_CDAYNO) {
        X_CDAYNO = x_CDAYNO;
    }

    public String getX_CDAYMONTH() {
        return X_CDAYMONTH;
    }

    /**
     * The parameter is named x_MONTH, but it sets X_CDAYMONTH, the field bound to the X_CDAYMONTH
     * key.
     */
    public void setX_CDAYMONTH(String x_MONTH) {
        X_CDAYMONTH = x_MONTH;
    }

    public String getX_TAPPO() {
        return X_TAPPO;
    }

    public void setX_TAPPO(String x_TAPPO) {
        X_TAPPO = x_TAPPO;
    }

    public String getX_BHOUR() {
        return X_BHOUR;
    }

    public void setX_BHOUR(String x_BHOUR) {
        X_BHOUR = x_BHOUR;
    }

    public String getX_EXPTREV() {
        return X_EXPTREV;
    }

    public void setX_EXPTREV(String x_EXPTREV) {
        X_EXPTREV = x_EXPTREV;
    }

    public String getX_BUSYASSIT() {
        return X_BUSYASSIT;
    }

    public void setX_BUSYASSIT(String x_BUSYASSIT) {
        X_BUSYASSIT = x_BUSYASSIT;
    }

    public String getX_MSG() {
        return X_MSG;
    }

    public void setX_MSG(String x_MSG) {
        X_MSG = x_MSG;
    }

    public List<AppointmentSubList> getSub_pkg_list() {
        return sub_pkg_list;
    }

    public void setSub_pkg_list(List<AppointmentSubList> sub_pkg_list) {
        this.sub_pkg_list = sub_pkg_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; the Parcel constructor below must read the same
        // nine values in the same sequence.
        dest.writeString(this.X_STS);
        dest.writeString(this.X_CDAYNO);
        dest.writeString(this.X_CDAYMONTH);
        dest.writeString(this.X_TAPPO);
        dest.writeString(this.X_BHOUR);
        dest.writeString(this.X_EXPTREV);
        dest.writeString(this.X_BUSYASSIT);
        dest.writeString(this.X_MSG);
        // A null list is written as a null marker and restored as null rather than as an empty
        // list.
        dest.writeTypedList(this.sub_pkg_list);
    }

    protected AppointmentList(Parcel in) {
        this.X_STS = in.readString();
        this.X_CDAYNO = in.readString();
        this.X_CDAYMONTH = in.readString();
        this.X_TAPPO = in.readString();
        this.X_BHOUR = in.readString();
        this.X_EXPTREV = in.readString();
        this.X_BUSYASSIT = in.readString();
        this.X_MSG = in.readString();
        // Each element is rebuilt through AppointmentSubList.CREATOR, so that class must read back
        // what its writeToParcel writes.
        this.sub_pkg_list = in.createTypedArrayList(AppointmentSubList.CREATOR);
    }

    public static final Parcelable.Creator<AppointmentList> CREATOR = new Parcelable.Creator<AppointmentList>() {
        @Override
        public AppointmentList createFromParcel(Parcel source) {
            return new AppointmentList(source);
        }

        @Override
        public AppointmentList[] newArray(int size) {
            return new AppointmentList[size];
        }
    };
}
