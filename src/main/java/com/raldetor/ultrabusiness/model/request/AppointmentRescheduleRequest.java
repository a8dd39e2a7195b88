/*
 * Carries a request to move an existing order, named by order_id, to a new date and time. Its
 * seven String fields are written by Gson under the @SerializedName keys and can be copied through
 * an Android Parcel. As in any Parcelable here, writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentRescheduleRequest implements Parcelable{

    @SerializedName("ROLL")
    private String user_roll;
    @SerializedName("P_TOKEN")
    private String token;
    /**
     * This class sends the salon under SALON_ID, while AppointmentRequest uses P_SALOND for the
     * same kind of value.
     */
    @SerializedName("SALON_ID")
    private String salonId;
    @SerializedName("P_EMPID")
    private String empId;
    @SerializedName("P_BOOKDATE")
    private String bookDate;
    /**
     * The field name suggests slots, but it is sent under P_BOOKTIME, the key AppointmentRequest
     * uses for its single booking time.
     */
    @SerializedName("P_BOOKTIME")
    private String time_slots;
    @SerializedName("P_ORDERID")
    private String order_id;


    /**
     * Arguments are stored as given. Their order matches the field order and the parcel order.
     */
    public AppointmentRescheduleRequest(String user_roll, String token, String salonId, String empId, String bookDate,  String time_slots, String order_id) {
        this.user_roll = user_roll;
        this.token = token;
        this.salonId = salonId;
        this.empId = empId;
        this.bookDate = bookDate;
        this.time_slots = time_slots;
        this.order_id = order_id;
    }

    public String getUser_roll() {
        return user_roll;
    }

    public void setUser_roll(String user_roll) {
        this.user_roll = user_roll;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getTime_slots() {
        return time_slots;
    }

    public void setTime_slots(String time_slots) {
        this.time_slots = time_slots;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seven writes in declaration order. The Parcel constructor below must read them back in
     * exactly this sequence, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_roll);
        dest.writeString(this.token);
        dest.writeString(this.salonId);
        dest.writeString(this.empId);
        dest.writeString(this.bookDate);
        dest.writeString(this.time_slots);
        dest.writeString(this.order_id);
    }

    protected AppointmentRescheduleRequest(Parcel in) {
        this.user_roll = in.readString();
        this.token = in.readString();
        this.salonId = in.readString();
        this.empId = in.readString();
        this.bookDate = in.readString();
        this.time_slots = in.readString();
        this.order_id = in.readString();
    }

    /**
     * Android looks this field up by name, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<AppointmentRescheduleRequest> CREATOR = new Parcelable.Creator<AppointmentRescheduleRequest>() {
        @Override
        public AppointmentRescheduleRequest createFromParcel(Parcel source) {
            return new AppointmentRescheduleRequest(source);
        }

        @Override
        public AppointmentRescheduleRequest[] newArray(int size) {
            return new AppointmentRescheduleRequest[size];
        }
    };

}
