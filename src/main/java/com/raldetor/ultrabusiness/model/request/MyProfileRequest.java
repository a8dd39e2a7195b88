/*
 * Holds a user profile as twenty-four strings whose JSON keys, unlike those of
 * EmployeeUpdateRequest, are the same as the field names, so Gson output mirrors the fields one to
 * one. It carries no role or token field. As a Parcelable, writeToParcel emits every field in
 * declaration order, and the protected Parcel constructor, invoked through CREATOR, reads them
 * back in that order. The no-argument constructor leaves every field null, while the long
 * constructor sets each one by position. No accessor validates or defaults anything.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyProfileRequest implements Parcelable{

   /**
    * The identifier fields X_UID, X_USERID and X_CUST_ID are separate keys, and nothing in this
    * class keeps them consistent with each other.
    */
   @SerializedName("X_UID")
    private String X_UID;

    @SerializedName("X_USERID")
    private String X_USERID;

    @SerializedName("X_CUST_ID")
    private String X_CUST_ID;

    @SerializedName("X_CUST_SKIN")
    private String X_CUST_SKIN;

    /**
     * These name, image and contact fields share their names with EmployeeUpdateRequest but are
     * sent under those same names here; for example, X_UMOB goes out as X_UMOB rather than
     * P_MOBILE.
     */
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

    /**
     * The state is held both as X_USTATE_ID and as X_USTATE. The class never derives one from the
     * other, so callers must set the two together.
     */
    @SerializedName("X_USTATE_ID")
    private String X_USTATE_ID;
    @SerializedName("X_USTATE")
    private String X_USTATE;

    /**
     * The same pairing applies to the city: X_UCITY_id and X_UCITY are independent strings, and
     * the mixed-case key is matched case-sensitively in JSON.
     */
    @SerializedName("X_UCITY_id")
    private String X_UCITY_id;
    @SerializedName("X_UCITY")
    private String X_UCITY;

    @SerializedName("X_UEMAIL")
    private String X_UEMAIL;

    /**
     * Dates such as X_UBDATE and X_ANUDATE are plain strings; this class parses no format and
     * enforces none.
     */
    @SerializedName("X_UBDATE")
    private String X_UBDATE;

    @SerializedName("X_UOCCU")
    private String X_UOCCU;

    @SerializedName("X_MSTATUS")
    private String X_MSTATUS;

    /**
     * The key matches the field spelling exactly; renaming the field alone leaves the key
     * unchanged, but editing the annotation changes what is sent.
     */
    @SerializedName("X_USCOMMNET")
    private String X_USCOMMNET;

    /**
     * X_UPOINT is a string like every other field, so any arithmetic on it needs parsing by the
     * caller.
     */
    @SerializedName("X_UPOINT")
    private String X_UPOINT;

    @SerializedName("X_GENDER")
    private String X_GENDER;

    @SerializedName("X_ANUDATE")
    private String X_ANUDATE;


    /**
     * Used when fields are filled later through setters; every field starts as null.
     */
    public MyProfileRequest(){

    }
    /**
     * Takes twenty-four positional string arguments in declaration order; swapping two still
     * compiles and sends each value under the other's key.
     */
    public MyProfileRequest(String x_UID, String x_USERID, String x_CUST_ID, String x_CUST_SKIN, String x_UFNAME, String x_UMNAME, String x_ULNAME, String x_UIMG, String x_UMOB, String x_UADNO, String x_UADDR, String x_PIN, String x_USTATE_ID, String x_USTATE, String x_UCITY_id, String x_UCITY, String x_UEMAIL, String x_UBDATE, String x_UOCCU, String x_MSTATUS, String x_USCOMMNET, String x_UPOINT, String x_GENDER, String x_ANUDATE) {
        super();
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
    }

    /**
     * The accessors from here down are plain pass-throughs; a getter returns null for any field
     * that was never set.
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

    /**
     * Writes all twenty-four strings in declaration order, including nulls. A new field must be
     * added here and in the Parcel constructor at the same index. Otherwise later fields shift:
     * inserting one before X_UEMAIL only here would make the reader store the new value in
     * X_UEMAIL and the email in X_UBDATE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_UID);
        dest.writeString(this.X_USERID);
        dest.writeString(this.X_CUST_ID);
        dest.writeString(this.X_CUST_SKIN);
        dest.writeString(this.X_UFNAME);
        dest.writeString(this.X_UMNAME);
        dest.writeString(this.X_ULNAME);
        dest.writeString(this.X_UIMG);
        dest.writeString(this.X_UMOB);
        dest.writeString(this.X_UADNO);
        dest.writeString(this.X_UADDR);
        dest.writeString(this.X_PIN);
        dest.writeString(this.X_USTATE_ID);
        dest.writeString(this.X_USTATE);
        dest.writeString(this.X_UCITY_id);
        dest.writeString(this.X_UCITY);
        dest.writeString(this.X_UEMAIL);
        dest.writeString(this.X_UBDATE);
        dest.writeString(this.X_UOCCU);
        dest.writeString(this.X_MSTATUS);
        dest.writeString(this.X_USCOMMNET);
        dest.writeString(this.X_UPOINT);
        dest.writeString(this.X_GENDER);
        dest.writeString(this.X_ANUDATE);
    }

    /**
     * Each readString call fills the next declared field in the order written; for example, the
     * thirteenth call fills X_USTATE_ID.
     */
    protected MyProfileRequest(Parcel in) {
        this.X_UID = in.readString();
        this.X_USERID = in.readString();
        this.X_CUST_ID = in.readString();
        this.X_CUST_SKIN = in.readString();
        this.X_UFNAME = in.readString();
        this.X_UMNAME = in.readString();
        this.X_ULNAME = in.readString();
        this.X_UIMG = in.readString();
        this.X_UMOB = in.readString();
        this.X_UADNO = in.readString();
        this.X_UADDR = in.readString();
        this.X_PIN = in.readString();
        this.X_USTATE_ID = in.readString();
        this.X_USTATE = in.readString();
        this.X_UCITY_id = in.readString();
        this.X_UCITY = in.readString();
        this.X_UEMAIL = in.readString();
        this.X_UBDATE = in.readString();
        this.X_UOCCU = in.readString();
        this.X_MSTATUS = in.readString();
        this.X_USCOMMNET = in.readString();
        this.X_UPOINT = in.readString();
        this.X_GENDER = in.readString();
        this.X_ANUDATE = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<MyProfileRequest> CREATOR = new Parcelable.Creator<MyProfileRequest>() {
        @Override
        public MyProfileRequest createFromParcel(Parcel source) {
            return new MyProfileRequest(source);
        }

        @Override
        public MyProfileRequest[] newArray(int size) {
            return new MyProfileRequest[size];
        }
    };

    /**
     * Returns 0 because only strings, and no file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
