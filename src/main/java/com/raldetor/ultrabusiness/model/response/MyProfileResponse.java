/*
 * Holds one user-profile record as 43 String fields that can be filled in three ways: by Gson from
 * the JSON keys named in each @SerializedName, by the all-argument constructor, or one field at a
 * time through the setters. The same record can also be passed between Android components.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence, and CREATOR hands the
 * Parcel to the protected constructor, which reads them back in that same sequence. No value is
 * parsed, converted or validated on any of these paths, so every value stays exactly as received.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyProfileResponse implements Parcelable {

    /**
     * Leaves every field null until Gson or the setters assign it; Gson uses a no-argument
     * constructor when one exists, so removing this would change how JSON responses are
     * instantiated.
     */
    public MyProfileResponse() {
    }

    /**
     * Parameters map to fields purely by position, in the same sequence as the field declarations
     * below. Because all 43 are Strings, passing two arguments in swapped order still compiles and
     * silently stores each value in the other field, so callers must follow this exact order.
     */
    public MyProfileResponse( String x_UID, String x_USERID, String x_CUST_ID, String x_CUST_SKIN, String x_UFNAME,
                              String x_UMNAME, String x_ULNAME, String x_UIMG, String x_UMOB, String x_UADNO,
                              String x_UADDR, String x_PIN, String x_USTATE_ID, String x_USTATE, String x_UCITY_id,
                              String x_UCITY, String x_UEMAIL, String x_UBDATE, String x_UOCCU, String x_MSTATUS,
                              String x_USCOMMNET, String x_UPOINT, String x_GENDER, String x_ANUDATE,
                              String x_SKID, String x_TOID, String x_SKPID, String x_SKOTHER,
                              String x_HID, String x_CID, String x_TKID, String x_HPID, String x_HOTHER,
                              String x_POID, String x_PJID, String x_PEID, String x_PJOTHER, String x_CBOY,
                              String x_CGIRL, String x_PWID, String x_PAID, String x_PAOTHER, String x_GROUPS) {
        X_UID = x_UID;
        X_USERID = x_USERID;
        X_CUST_ID = x_CUST_ID;
        X_CUST_SKIN = x_CUST_SKIN;
        X_UFNAME = x_UFNAME;
        X_UMNAME = x_UMNAME;
        X_ULNAME = x_ULNAME;
        X_UIMG = x_UIMG;
        X_UMOB = x_UMOB;
        X_UADNO = x_UADNO;
        X_UADDR = x_UADDR;
        X_PIN = x_PIN;
        X_USTATE_ID = x_USTATE_ID;
        X_USTATE = x_USTATE;
        X_UCITY_id = x_UCITY_id;
        X_UCITY = x_UCITY;
        X_UEMAIL = x_UEMAIL;
        X_UBDATE = x_UBDATE;
        X_UOCCU = x_UOCCU;
        X_MSTATUS = x_MSTATUS;
        X_USCOMMNET = x_USCOMMNET;
        X_UPOINT = x_UPOINT;
        X_GENDER = x_GENDER;
        X_ANUDATE = x_ANUDATE;
        X_SKID = x_SKID;
        X_TOID = x_TOID;
        X_SKPID = x_SKPID;
        X_SKOTHER = x_SKOTHER;
        X_HID = x_HID;
        X_CID = x_CID;
        X_TKID = x_TKID;
        X_HPID = x_HPID;
        X_HOTHER = x_HOTHER;
        X_POID = x_POID;
        X_PJID = x_PJID;
        X_PEID = x_PEID;
        X_PJOTHER = x_PJOTHER;
        X_CBOY = x_CBOY;
        X_CGIRL = x_CGIRL;
        X_PWID = x_PWID;
        X_PAID = x_PAID;
        X_PAOTHER = x_PAOTHER;
        X_GROUPS = x_GROUPS;
    }

    @SerializedName("X_UID")
    private String X_UID;
    @SerializedName("X_USERID")
    private String X_USERID;
    @SerializedName("X_CUST_ID")
    private String X_CUST_ID;
    @SerializedName("X_CUST_SKIN")
    private String X_CUST_SKIN;
    @SerializedName("X_UFNAME")
    private String X_UFNAME;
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
    @SerializedName("X_UADDR")
    private String X_UADDR;
    @SerializedName("X_PIN")
    private String X_PIN;
    @SerializedName("X_USTATE_ID")
    private String X_USTATE_ID;
    @SerializedName("X_USTATE")
    private String X_USTATE;
    /**
     * Gson matches keys case-sensitively, so this key must keep its lowercase "_id" suffix to
     * match the JSON; "X_UCITY_ID" would leave the field null.
     */
    @SerializedName("X_UCITY_id")
    private String X_UCITY_id;
    @SerializedName("X_UCITY")
    private String X_UCITY;
    @SerializedName("X_UEMAIL")
    private String X_UEMAIL;
    @SerializedName("X_UBDATE")
    private String X_UBDATE;
    @SerializedName("X_UOCCU")
    private String X_UOCCU;
    @SerializedName("X_MSTATUS")
    private String X_MSTATUS;
    @SerializedName("X_USCOMMNET")
    private String X_USCOMMNET;
    @SerializedName("X_UPOINT")
    private String X_UPOINT;
    @SerializedName("X_GENDER")
    private String X_GENDER;
    @SerializedName("X_ANUDATE")
    private String X_ANUDATE;
    @SerializedName("X_SKID")
    private String X_SKID;
    @SerializedName("X_TOID")
    private String X_TOID;
    @SerializedName("X_SKPID")
    private String X_SKPID;
    @SerializedName("X_SKOTHER")
    private String X_SKOTHER;
    @SerializedName("X_HID")
    private String X_HID;
    @SerializedName("X_CID")
    private String X_CID;
    @SerializedName("X_TKID")
    private String X_TKID;
    @SerializedName("X_HPID")
    private String X_HPID;
    @SerializedName("X_HOTHER")
    private String X_HOTHER;
    @SerializedName("X_POID")
    private String X_POID;
    @SerializedName("X_PJID")
    private String X_PJID;
    @SerializedName("X_PEID")
    private String X_PEID;
    @SerializedName("X_PJOTHER")
    private String X_PJOTHER;
    @SerializedName("X_CBOY")
    private String X_CBOY;
    @SerializedName("X_CGIRL")
    private String X_CGIRL;
    @SerializedName("X_PWID")
    private String X_PWID;
    @SerializedName("X_PAID")
    private String X_PAID;
    @SerializedName("X_PAOTHER")
    private String X_PAOTHER;
    @SerializedName("X_GROUPS")
    private String X_GROUPS;

    /**
     * Each getter/setter pair below reads or replaces one field with no checks, so a getter
     * returns null for any value the JSON, constructor or setter never supplied.
     */
    public String getX_UID() {
        return X_UID;
    }

    public void setX_UID(String x_UID) {
        X_UID = x_UID;
    }

    public String getX_USERID() {
        return X_USERID;
    }

    public void setX_USERID(String x_USERID) {
        X_USERID = x_USERID;
    }

    public String getX_CUST_ID() {
        return X_CUST_ID;
    }

    public void setX_CUST_ID(String x_CUST_ID) {
        X_CUST_ID = x_CUST_ID;
    }

    public String getX_CUST_SKIN() {
        return X_CUST_SKIN;
    }

    public void setX_CUST_SKIN(String x_CUST_SKIN) {
        X_CUST_SKIN = x_CUST_SKIN;
    }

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

    public String getX_UADDR() {
        return X_UADDR;
    }

    public void setX_UADDR(String x_UADDR) {
        X_UADDR = x_UADDR;
    }

    public String getX_PIN() {
        return X_PIN;
    }

    public void setX_PIN(String x_PIN) {
        X_PIN = x_PIN;
    }

    public String getX_USTATE_ID() {
        return X_USTATE_ID;
    }

    public void setX_USTATE_ID(String x_USTATE_ID) {
        X_USTATE_ID = x_USTATE_ID;
    }

    public String getX_USTATE() {
        return X_USTATE;
    }

    public void setX_USTATE(String x_USTATE) {
        X_USTATE = x_USTATE;
    }

    public String getX_UCITY_id() {
        return X_UCITY_id;
    }

    public void setX_UCITY_id(String x_UCITY_id) {
        X_UCITY_id = x_UCITY_id;
    }

    public String getX_UCITY() {
        return X_UCITY;
    }

    public void setX_UCITY(String x_UCITY) {
        X_UCITY = x_UCITY;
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

    public String getX_UOCCU() {
        return X_UOCCU;
    }

    public void setX_UOCCU(String x_UOCCU) {
        X_UOCCU = x_UOCCU;
    }

    public String getX_MSTATUS() {
        return X_MSTATUS;
    }

    public void setX_MSTATUS(String x_MSTATUS) {
        X_MSTATUS = x_MSTATUS;
    }

    public String getX_USCOMMNET() {
        return X_USCOMMNET;
    }

    public void setX_USCOMMNET(String x_USCOMMNET) {
        X_USCOMMNET = x_USCOMMNET;
    }

    public String getX_UPOINT() {
        return X_UPOINT;
    }

    public void setX_UPOINT(String x_UPOINT) {
        X_UPOINT = x_UPOINT;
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

    public String getX_SKID() {
        return X_SKID;
    }

    public void setX_SKID(String x_SKID) {
        X_SKID = x_SKID;
    }

    public String getX_TOID() {
        return X_TOID;
    }

    public void setX_TOID(String x_TOID) {
        X_TOID = x_TOID;
    }

    public String getX_SKPID() {
        return X_SKPID;
    }

    public void setX_SKPID(String x_SKPID) {
        X_SKPID = x_SKPID;
    }

    public String getX_SKOTHER() {
        return X_SKOTHER;
    }

    public void setX_SKOTHER(String x_SKOTHER) {
        X_SKOTHER = x_SKOTHER;
    }

    public String getX_HID() {
        return X_HID;
    }

    public void setX_HID(String x_HID) {
        X_HID = x_HID;
    }

    public String getX_CID() {
        return X_CID;
    }

    public void setX_CID(String x_CID) {
        X_CID = x_CID;
    }

    public String getX_TKID() {
        return X_TKID;
    }

    public void setX_TKID(String x_TKID) {
        X_TKID = x_TKID;
    }

    public String getX_HPID() {
        return X_HPID;
    }

    public void setX_HPID(String x_HPID) {
        X_HPID = x_HPID;
    }

    public String getX_HOTHER() {
        return X_HOTHER;
    }

    public void setX_HOTHER(String x_HOTHER) {
        X_HOTHER = x_HOTHER;
    }

    public String getX_POID() {
        return X_POID;
    }

    public void setX_POID(String x_POID) {
        X_POID = x_POID;
    }

    public String getX_PJID() {
        return X_PJID;
    }

    public void setX_PJID(String x_PJID) {
        X_PJID = x_PJID;
    }

    public String getX_PEID() {
        return X_PEID;
    }

    public void setX_PEID(String x_PEID) {
        X_PEID = x_PEID;
    }

    public String getX_PJOTHER() {
        return X_PJOTHER;
    }

    public void setX_PJOTHER(String x_PJOTHER) {
        X_PJOTHER = x_PJOTHER;
    }

    public String getX_CBOY() {
        return X_CBOY;
    }

    public void setX_CBOY(String x_CBOY) {
        X_CBOY = x_CBOY;
    }

    public String getX_CGIRL() {
        return X_CGIRL;
    }

    public void setX_CGIRL(String x_CGIRL) {
        X_CGIRL = x_CGIRL;
    }

    public String getX_PWID() {
        return X_PWID;
    }

    public void setX_PWID(String x_PWID) {
        X_PWID = x_PWID;
    }

    public String getX_PAID() {
        return X_PAID;
    }

    public void setX_PAID(String x_PAID) {
        X_PAID = x_PAID;
    }

    public String getX_PAOTHER() {
        return X_PAOTHER;
    }

    public void setX_PAOTHER(String x_PAOTHER) {
        X_PAOTHER = x_PAOTHER;
    }

    public String getX_GROUPS() {
        return X_GROUPS;
    }

    public void setX_GROUPS(String x_GROUPS) {
        X_GROUPS = x_GROUPS;
    }

    /**
     * Returning 0 declares that the parcelled contents include no file descriptors, which holds
     * here because only Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 44 strings, one per field plus a second copy of X_MSTATUS, and ignores the flags
     * argument. The sequence is the wire format shared with the Parcel constructor below: a Parcel
     * carries no field names, so any write added, removed or moved here must be matched at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Parcel.writeString accepts null and readString returns null for it, so fields left unset
        // still keep their position in the sequence.
        parcel.writeString(X_UID);
        parcel.writeString(X_USERID);
        parcel.writeString(X_CUST_ID);
        parcel.writeString(X_CUST_SKIN);
        parcel.writeString(X_UFNAME);
        parcel.writeString(X_UMNAME);
        parcel.writeString(X_ULNAME);
        parcel.writeString(X_UIMG);
        parcel.writeString(X_UMOB);
        parcel.writeString(X_UADNO);
        parcel.writeString(X_UADDR);
        parcel.writeString(X_PIN);
        parcel.writeString(X_USTATE_ID);
        parcel.writeString(X_USTATE);
        parcel.writeString(X_UCITY_id);
        parcel.writeString(X_UCITY);
        parcel.writeString(X_UEMAIL);
        parcel.writeString(X_UBDATE);
        parcel.writeString(X_UOCCU);
        parcel.writeString(X_MSTATUS);
        parcel.writeString(X_USCOMMNET);
        parcel.writeString(X_UPOINT);
        parcel.writeString(X_GENDER);
        parcel.writeString(X_ANUDATE);
        parcel.writeString(X_SKID);
        parcel.writeString(X_TOID);
        parcel.writeString(X_SKPID);
        parcel.writeString(X_SKOTHER);
        parcel.writeString(X_HID);
        parcel.writeString(X_CID);
        parcel.writeString(X_TKID);
        parcel.writeString(X_HPID);
        parcel.writeString(X_HOTHER);
        parcel.writeString(X_POID);
        parcel.writeString(X_PJID);
        parcel.writeString(X_PEID);
        parcel.writeString(X_PJOTHER);
        // X_MSTATUS is written a second time here, between X_PJOTHER and X_CBOY. The Parcel
        // constructor reads a string at this same slot, so the slot must stay or be removed on
        // both sides together.
        parcel.writeString(X_MSTATUS);
        parcel.writeString(X_CBOY);
        parcel.writeString(X_CGIRL);
        parcel.writeString(X_PWID);
        parcel.writeString(X_PAID);
        parcel.writeString(X_PAOTHER);
        parcel.writeString(X_GROUPS);
    }

    /**
     * Android locates a Parcelable's unmarshaller through a public static field that must be named
     * exactly CREATOR. createFromParcel delegates to the protected constructor, and newArray
     * builds typed arrays when a list or array of these records is unparcelled.
     */
    public static final Parcelable.Creator<MyProfileResponse> CREATOR = new Parcelable.Creator<MyProfileResponse>() {
        @Override
        public MyProfileResponse createFromParcel(Parcel source) {
            return new MyProfileResponse(source);
        }

        @Override
        public MyProfileResponse[] newArray(int size) {
            return new MyProfileResponse[size];
        }
    };

    /**
     * Reads the strings back in exactly the sequence writeToParcel wrote them, assigning each to
     * the field at the matching position. Only CREATOR and subclasses can call this constructor,
     * so callers go through Parcel APIs rather than passing a Parcel directly.
     */
    protected MyProfileResponse(Parcel in) {
        X_UID = in.readString();
        X_USERID = in.readString();
        X_CUST_ID = in.readString();
        X_CUST_SKIN = in.readString();
        X_UFNAME = in.readString();
        X_UMNAME = in.readString();
        X_ULNAME = in.readString();
        X_UIMG = in.readString();
        X_UMOB = in.readString();
        X_UADNO = in.readString();
        X_UADDR = in.readString();
        X_PIN = in.readString();
        X_USTATE_ID = in.readString();
        X_USTATE = in.readString();
        X_UCITY_id = in.readString();
        X_UCITY = in.readString();
        X_UEMAIL = in.readString();
        X_UBDATE = in.readString();
        X_UOCCU = in.readString();
        X_MSTATUS = in.readString();
        X_USCOMMNET = in.readString();
        X_UPOINT = in.readString();
        X_GENDER = in.readString();
        X_ANUDATE = in.readString();
        X_SKID = in.readString();
        X_TOID = in.readString();
        X_SKPID = in.readString();
        X_SKOTHER = in.readString();
        X_HID = in.readString();
        X_CID = in.readString();
        X_TKID = in.readString();
        X_HPID = in.readString();
        X_HOTHER = in.readString();
        X_POID = in.readString();
        X_PJID = in.readString();
        X_PEID = in.readString();
        X_PJOTHER = in.readString();
        X_MSTATUS = in.readString();
        X_CBOY = in.readString();
        X_CGIRL = in.readString();
        X_PWID = in.readString();
        X_PAID = in.readString();
        X_PAOTHER = in.readString();
        X_GROUPS = in.readString();
    }
}
