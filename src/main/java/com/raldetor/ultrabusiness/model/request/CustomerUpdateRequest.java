/*
 * Carries a customer update as 34 strings: twelve under X_ keys, ROLL, and twenty-one under P_
 * keys. Gson writes each field under its annotated key, and Parcelable lets the object move
 * between Android components. Three orders exist side by side: the constructor parameters, the
 * field declarations and the parcel writes. Only the parcel write order and read order must agree.
 * The constructor order differs from the parcel order, so neither can be inferred from the other.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerUpdateRequest implements Parcelable {

    /**
     * Takes all 34 values by position with no checks. Every parameter is a String, so swapping two
     * arguments compiles silently and sends each value under the other key. Here p_PWID is the
     * 28th argument, after p_PEID, but P_PWID is the 32nd string in the parcel, after P_CGIRL.
     */
    public CustomerUpdateRequest(String x_UFNAME, String x_UMNAME,
                                 String x_ULNAME, String x_UIMG,
                                 String x_UMOB, String x_UADNO,
                                 String x_USTATE_ID, String x_UCITY_id,
                                 String x_UEMAIL, String x_UBDATE,
                                 String x_GENDER, String x_ANUDATE,
                                 String ROLL, String p_TOKEN,
                                 String p_OCID, String p_SKID,
                                 String p_TOID, String p_SKPID,
                                 String p_SKOTHER, String p_HID,
                                 String p_CID, String p_TKID,
                                 String p_HPID, String p_HOTHER,
                                 String p_POID, String p_PJID,
                                 String p_PEID, String p_PWID,
                                 String p_PJOTHER, String p_MSTATUS,
                                 String p_CBOY, String p_CGIRL,
                                 String p_PAID, String p_PAOTHER) {
        // No this. prefix is needed here because each parameter starts with a lower-case letter
        // (x_, p_) and so does not shadow its upper-case field.
        X_UFNAME = x_UFNAME;
        X_UMNAME = x_UMNAME;
        X_ULNAME = x_ULNAME;
        X_UIMG = x_UIMG;
        X_UMOB = x_UMOB;
        X_UADNO = x_UADNO;
        X_USTATE_ID = x_USTATE_ID;
        X_UCITY_id = x_UCITY_id;
        X_UEMAIL = x_UEMAIL;
        X_UBDATE = x_UBDATE;
        X_GENDER = x_GENDER;
        X_ANUDATE = x_ANUDATE;
        // this. is required here because the parameter ROLL has exactly the field's name. Without
        // the prefix the parameter would be assigned to itself and the field would stay null.
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        P_OCID = p_OCID;
        P_SKID = p_SKID;
        P_TOID = p_TOID;
        P_SKPID = p_SKPID;
        P_SKOTHER = p_SKOTHER;
        P_HID = p_HID;
        P_CID = p_CID;
        P_TKID = p_TKID;
        P_HPID = p_HPID;
        P_HOTHER = p_HOTHER;
        P_POID = p_POID;
        P_PJID = p_PJID;
        P_PEID = p_PEID;
        P_PWID = p_PWID;
        P_PJOTHER = p_PJOTHER;
        P_MSTATUS = p_MSTATUS;
        P_CBOY = p_CBOY;
        P_CGIRL = p_CGIRL;
        P_PAID = p_PAID;
        P_PAOTHER = p_PAOTHER;
    }

    /**
     * X_UFNAME is declared apart from the other fields. Position does not affect its JSON key or
     * its parcel slot: the key comes from the annotation and the slot from writeToParcel.
     */
    @SerializedName("X_UFNAME")
    private String X_UFNAME;

    /**
     * Each accessor below reads or replaces one field without validation, so a null or empty value
     * passes unchanged into both JSON and the parcel.
     */
    public String getX_UFNAME() {
        return X_UFNAME;
    }

    public void setX_UFNAME(String x_UFNAME) {
        X_UFNAME = x_UFNAME;
    }

    public String getX_UMNAME() {
        return X_UMNAME;
    }

    public void setX_UMNAME(String x_UMNAME) {
        X_UMNAME = x_UMNAME;
    }

    public String getX_ULNAME() {
        return X_ULNAME;
    }

    public void setX_ULNAME(String x_ULNAME) {
        X_ULNAME = x_ULNAME;
    }

    public String getX_UIMG() {
        return X_UIMG;
    }

    public void setX_UIMG(String x_UIMG) {
        X_UIMG = x_UIMG;
    }

    public String getX_UMOB() {
        return X_UMOB;
    }

    public void setX_UMOB(String x_UMOB) {
        X_UMOB = x_UMOB;
    }

    public String getX_UADNO() {
        return X_UADNO;
    }

    public void setX_UADNO(String x_UADNO) {
        X_UADNO = x_UADNO;
    }

    public String getX_USTATE_ID() {
        return X_USTATE_ID;
    }

    public void setX_USTATE_ID(String x_USTATE_ID) {
        X_USTATE_ID = x_USTATE_ID;
    }

    /**
     * This key ends in a lower-case id, unlike X_USTATE_ID. JSON keys are case-sensitive, so the
     * annotation text must match the receiving side exactly.
     */
    public String getX_UCITY_id() {
        return X_UCITY_id;
    }

    public void setX_UCITY_id(String x_UCITY_id) {
        X_UCITY_id = x_UCITY_id;
    }

    public String getX_UEMAIL() {
        return X_UEMAIL;
    }

    public void setX_UEMAIL(String x_UEMAIL) {
        X_UEMAIL = x_UEMAIL;
    }

    public String getX_UBDATE() {
        return X_UBDATE;
    }

    public void setX_UBDATE(String x_UBDATE) {
        X_UBDATE = x_UBDATE;
    }

    public String getX_GENDER() {
        return X_GENDER;
    }

    public void setX_GENDER(String x_GENDER) {
        X_GENDER = x_GENDER;
    }

    public String getX_ANUDATE() {
        return X_ANUDATE;
    }

    public void setX_ANUDATE(String x_ANUDATE) {
        X_ANUDATE = x_ANUDATE;
    }

    public String getROLL() {
        return ROLL;
    }

    /**
     * Like the constructor, this setter needs this.ROLL because its parameter shadows the field.
     */
    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    public String getP_OCID() {
        return P_OCID;
    }

    public void setP_OCID(String p_OCID) {
        P_OCID = p_OCID;
    }

    public String getP_SKID() {
        return P_SKID;
    }

    public void setP_SKID(String p_SKID) {
        P_SKID = p_SKID;
    }

    public String getP_TOID() {
        return P_TOID;
    }

    public void setP_TOID(String p_TOID) {
        P_TOID = p_TOID;
    }

    public String getP_SKPID() {
        return P_SKPID;
    }

    public void setP_SKPID(String p_SKPID) {
        P_SKPID = p_SKPID;
    }

    public String getP_SKOTHER() {
        return P_SKOTHER;
    }

    public void setP_SKOTHER(String p_SKOTHER) {
        P_SKOTHER = p_SKOTHER;
    }

    public String getP_HID() {
        return P_HID;
    }

    public void setP_HID(String p_HID) {
        P_HID = p_HID;
    }

    public String getP_CID() {
        return P_CID;
    }

    public void setP_CID(String p_CID) {
        P_CID = p_CID;
    }

    public String getP_TKID() {
        return P_TKID;
    }

    public void setP_TKID(String p_TKID) {
        P_TKID = p_TKID;
    }

    public String getP_HPID() {
        return P_HPID;
    }

    public void setP_HPID(String p_HPID) {
        P_HPID = p_HPID;
    }

    public String getP_HOTHER() {
        return P_HOTHER;
    }

    public void setP_HOTHER(String p_HOTHER) {
        P_HOTHER = p_HOTHER;
    }

    public String getP_POID() {
        return P_POID;
    }

    public void setP_POID(String p_POID) {
        P_POID = p_POID;
    }

    public String getP_PJID() {
        return P_PJID;
    }

    public void setP_PJID(String p_PJID) {
        P_PJID = p_PJID;
    }

    public String getP_PEID() {
        return P_PEID;
    }

    public void setP_PEID(String p_PEID) {
        P_PEID = p_PEID;
    }

    public String getP_PJOTHER() {
        return P_PJOTHER;
    }

    public void setP_PJOTHER(String p_PJOTHER) {
        P_PJOTHER = p_PJOTHER;
    }

    public String getP_MSTATUS() {
        return P_MSTATUS;
    }

    public void setP_MSTATUS(String p_MSTATUS) {
        P_MSTATUS = p_MSTATUS;
    }

    public String getP_CBOY() {
        return P_CBOY;
    }

    public void setP_CBOY(String p_CBOY) {
        P_CBOY = p_CBOY;
    }

    public String getP_CGIRL() {
        return P_CGIRL;
    }

    public void setP_CGIRL(String p_CGIRL) {
        P_CGIRL = p_CGIRL;
    }

    /**
     * The P_PWID accessors follow P_CGIRL, the same place the field holds in the declarations and
     * the parcel, unlike the constructor.
     */
    public String getP_PWID() {
        return P_PWID;
    }

    public void setP_PWID(String p_PWID) {
        P_PWID = p_PWID;
    }

    public String getP_PAID() {
        return P_PAID;
    }

    public void setP_PAID(String p_PAID) {
        P_PAID = p_PAID;
    }

    public String getP_PAOTHER() {
        return P_PAOTHER;
    }

    public void setP_PAOTHER(String p_PAOTHER) {
        P_PAOTHER = p_PAOTHER;
    }

    /**
     * Declaration order here has no effect on the parcel layout, which writeToParcel alone sets.
     */
    @SerializedName("X_UMNAME")
    private String X_UMNAME;
    @SerializedName("X_ULNAME")
    private String X_ULNAME;
    @SerializedName("X_UIMG")
    private String X_UIMG;
    @SerializedName("X_UMOB")
    private String X_UMOB;
    @SerializedName("X_UADNO")
    private String X_UADNO;
    @SerializedName("X_USTATE_ID")
    private String X_USTATE_ID;
    @SerializedName("X_UCITY_id")
    private String X_UCITY_id;
    @SerializedName("X_UEMAIL")
    private String X_UEMAIL;
    @SerializedName("X_UBDATE")
    private String X_UBDATE;
    @SerializedName("X_GENDER")
    private String X_GENDER;
    @SerializedName("X_ANUDATE")
    private String X_ANUDATE;
    /**
     * ROLL carries no prefix, unlike the X_ and P_ fields around it, and is sent under the same
     * ROLL key the other request classes use.
     */
    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;
    @SerializedName("P_OCID")
    private String P_OCID;

    @SerializedName("P_SKID")
    private String P_SKID;
    @SerializedName("P_TOID")
    private String P_TOID;
    @SerializedName("P_SKPID")
    private String P_SKPID;
    @SerializedName("P_SKOTHER")
    private String P_SKOTHER;

    @SerializedName("P_HID")
    private String P_HID;
    @SerializedName("P_CID")
    private String P_CID;
    @SerializedName("P_TKID")
    private String P_TKID;
    @SerializedName("P_HPID")
    private String P_HPID;
    @SerializedName("P_HOTHER")
    private String P_HOTHER;

    @SerializedName("P_POID")
    private String P_POID;
    @SerializedName("P_PJID")
    private String P_PJID;
    @SerializedName("P_PEID")
    private String P_PEID;
    @SerializedName("P_PJOTHER")
    private String P_PJOTHER;

    @SerializedName("P_MSTATUS")
    private String P_MSTATUS;
    @SerializedName("P_CBOY")
    private String P_CBOY;
    @SerializedName("P_CGIRL")
    private String P_CGIRL;

    /**
     * P_PWID is declared after P_CGIRL, matching the 32nd slot it takes in the parcel.
     */
    @SerializedName("P_PWID")
    private String P_PWID;

    @SerializedName("P_PAID")
    private String P_PAID;
    @SerializedName("P_PAOTHER")
    private String P_PAOTHER;

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the strings in a fixed order that the Parcel constructor repeats. writeString
        // accepts null, so unset fields still take up their slot and keep later positions aligned.
        parcel.writeString(X_UFNAME);
        parcel.writeString(X_UMNAME);
        parcel.writeString(X_ULNAME);
        parcel.writeString(X_UIMG);
        parcel.writeString(X_UMOB);
        parcel.writeString(X_UADNO);
        parcel.writeString(X_USTATE_ID);
        parcel.writeString(X_UCITY_id);
        parcel.writeString(X_UEMAIL);
        parcel.writeString(X_UBDATE);
        parcel.writeString(X_GENDER);
        parcel.writeString(X_ANUDATE);
        // ROLL and P_TOKEN are written 13th and 14th, between the twelve X_ fields and the
        // remaining P_ fields.
        parcel.writeString(ROLL);
        parcel.writeString(P_TOKEN);
        parcel.writeString(P_OCID);
        parcel.writeString(P_SKID);
        parcel.writeString(P_TOID);
        parcel.writeString(P_SKPID);
        parcel.writeString(P_SKOTHER);
        parcel.writeString(P_HID);
        parcel.writeString(P_CID);
        parcel.writeString(P_TKID);
        parcel.writeString(P_HPID);
        parcel.writeString(P_HOTHER);
        parcel.writeString(P_POID);
        parcel.writeString(P_PJID);
        parcel.writeString(P_PEID);
        parcel.writeString(P_PJOTHER);
        parcel.writeString(P_MSTATUS);
        parcel.writeString(P_CBOY);
        parcel.writeString(P_CGIRL);
        // P_PWID goes 32nd, after P_CGIRL, even though the constructor takes it 28th.
        parcel.writeString(P_PWID);
        parcel.writeString(P_PAID);
        parcel.writeString(P_PAOTHER);
    }

    protected CustomerUpdateRequest(Parcel in) {
        // Reads the 34 strings in write order. A field added to only one side shifts every later
        // value. For example, one extra write before P_PAID would place P_PAID's value into
        // P_PAOTHER on read.
        X_UFNAME = in.readString();
        X_UMNAME = in.readString();
        X_ULNAME = in.readString();
        X_UIMG = in.readString();
        X_UMOB = in.readString();
        X_UADNO = in.readString();
        X_USTATE_ID = in.readString();
        X_UCITY_id = in.readString();
        X_UEMAIL = in.readString();
        X_UBDATE = in.readString();
        X_GENDER = in.readString();
        X_ANUDATE = in.readString();
        ROLL = in.readString();
        P_TOKEN = in.readString();
        P_OCID = in.readString();
        P_SKID = in.readString();
        P_TOID = in.readString();
        P_SKPID = in.readString();
        P_SKOTHER = in.readString();
        P_HID = in.readString();
        P_CID = in.readString();
        P_TKID = in.readString();
        P_HPID = in.readString();
        P_HOTHER = in.readString();
        P_POID = in.readString();
        P_PJID = in.readString();
        P_PEID = in.readString();
        P_PJOTHER = in.readString();
        P_MSTATUS = in.readString();
        P_CBOY = in.readString();
        P_CGIRL = in.readString();
        P_PWID = in.readString();
        P_PAID = in.readString();
        P_PAOTHER = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the object through the Parcel constructor.
     */
    public static final Creator<CustomerUpdateRequest> CREATOR = new Creator<CustomerUpdateRequest>() {
        @Override
        public CustomerUpdateRequest createFromParcel(Parcel in) {
            return new CustomerUpdateRequest(in);
        }

        @Override
        public CustomerUpdateRequest[] newArray(int size) {
            // Only allocates the array, and its slots stay null until filled.
            return new CustomerUpdateRequest[size];
        }
    };
}
