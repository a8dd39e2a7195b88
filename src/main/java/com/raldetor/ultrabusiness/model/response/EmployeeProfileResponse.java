/*
 * Holds an employee profile made of twenty string fields, each filled by Gson from the JSON key
 * named in its @SerializedName annotation. A profile can be created empty for Gson, created with
 * all twenty values in declaration order, or rebuilt from a Parcel through CREATOR. writeToParcel
 * and the Parcel constructor go through the fields in the same fixed order. Adding, removing or
 * moving a field therefore means editing both methods together, along with the full-argument
 * constructor that follows the same sequence.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmployeeProfileResponse implements Parcelable {

    /**
     * Gson writes these private fields by reflection, so what must match the server is the key in
     * each annotation, not the field name.
     */
    @SerializedName("X_EID")
     private  String X_EID;
    @SerializedName("X_ENAME")
     private  String X_ENAME;
    @SerializedName("X_EFNAME")
     private  String X_EFNAME;
    @SerializedName("X_EMNAME")
     private  String X_EMNAME;
    @SerializedName("X_ELNAME")
     private  String X_ELNAME;
    @SerializedName("X_EADDRESS1")
     private  String X_EADDRESS1;
    @SerializedName("X_EADDRESS2")
     private  String X_EADDRESS2;
    @SerializedName("X_ESTATEID")
     private  String X_ESTATEID;
    @SerializedName("X_ESTATENM")
     private  String X_ESTATENM;
    @SerializedName("X_ECITYID")
     private  String X_ECITYID;
    /**
     * Both the JSON key and the field use a lowercase e here, unlike the other keys. Gson matches
     * keys by exact case, so the reply must use this same spelling for the value to be read.
     */
    @SerializedName("X_eCITYNM")
     private  String X_eCITYNM;
    @SerializedName("X_EPINCODE")
     private  String X_EPINCODE;
    @SerializedName("X_EGENDER")
    private  String X_EGENDER;
    @SerializedName("X_EMSTATUS")
     private  String X_EMSTATUS;
    @SerializedName("X_EMOBILE")
     private  String X_EMOBILE;
    @SerializedName("X_EEMAIL")
     private  String X_EEMAIL;
    @SerializedName("X_EIMG")
     private  String X_EIMG;
    @SerializedName("X_EALTNO")
     private  String X_EALTNO;
    @SerializedName("X_EREFBY")
     private  String X_EREFBY;
    @SerializedName("X_EADHAR")
     private  String X_EADHAR;

    /**
     * Gson creates the object through this constructor and then sets fields by their keys. Any key
     * missing from the JSON leaves its field null.
     */
    public  EmployeeProfileResponse() { /*Empty constructor for Gson*/ }

    /**
     * Arguments follow the field declaration order, which is also the Parcel order. Because all
     * twenty are strings, passing two of them in swapped order still compiles and silently stores
     * each value in the wrong field.
     */
    public  EmployeeProfileResponse(String x_EID, String x_ENAME, String x_EFNAME, String x_EMNAME, String x_ELNAME,
                                    String x_EADDRESS1, String x_EADDRESS2, String x_ESTATEID, String x_ESTATENM, String x_ECITYID, String x_eCITYNM,
                                    String x_EPINCODE, String x_EGENDER, String x_EMSTATUS, String x_EMOBILE, String x_EEMAIL, String x_EIMG, String x_EALTNO, String x_EREFBY, String x_EADHAR) {
        this.X_EID = x_EID;
        this.X_ENAME = x_ENAME;
        this.X_EFNAME = x_EFNAME;
        this.X_EMNAME = x_EMNAME;
        this.X_ELNAME = x_ELNAME;
        this.X_EADDRESS1 = x_EADDRESS1;
        this.X_EADDRESS2 = x_EADDRESS2;
        this.X_ESTATEID = x_ESTATEID;
        this.X_ESTATENM = x_ESTATENM;
        this.X_ECITYID = x_ECITYID;
        this.X_eCITYNM = x_eCITYNM;
        this.X_EPINCODE = x_EPINCODE;
        this.X_EGENDER = x_EGENDER;
        this.X_EMSTATUS = x_EMSTATUS;
        this.X_EMOBILE = x_EMOBILE;
        this.X_EEMAIL = x_EEMAIL;
        this.X_EIMG = x_EIMG;
        this.X_EALTNO = x_EALTNO;
        this.X_EREFBY = x_EREFBY;
        this.X_EADHAR = x_EADHAR;
    }

    public String getX_EID() {
        return X_EID;
    }

    public void setX_EID(String x_EID) {

    }
   public  String getX_ENAME() {
        return X_ENAME;
    }

    public void setX_ENAME(String x_ENAME) {
        this.X_ENAME = x_ENAME;
    }

    public  String getX_EFNAME() {
        return X_EFNAME;
    }

    public void setX_EFNAME(String x_EFNAME) {
        this.X_EFNAME = x_EFNAME;
    }

    public  String getX_EMNAME() {
        return X_EMNAME;
    }

    public void setX_EMNAME(String x_EMNAME) {
        this.X_EMNAME = x_EMNAME;
    }

    public  String getX_ELNAME() {
        return X_ELNAME;
    }

    public void setX_ELNAME(String x_ELNAME) {
        this.X_ELNAME = x_ELNAME;
    }

    public  String getX_EADDRESS1() {
        return X_EADDRESS1;
    }

    public void setX_EADDRESS1(String x_EADDRESS1) {
        this.X_EADDRESS1 = x_EADDRESS1;
    }

    public  String getX_EADDRESS2() {
        return X_EADDRESS2;
    }

    public void setX_EADDRESS2(String x_EADDRESS2) {
        this.X_EADDRESS2 = x_EADDRESS2;
    }

    public  String getX_ESTATEID() {
        return X_ESTATEID;
    }

    public void setX_ESTATEID(String x_ESTATEID) {
        this.X_ESTATEID = x_ESTATEID;
    }

    public  String getX_ESTATENM() {
        return X_ESTATENM;
    }

    public void setX_ESTATENM(String x_ESTATENM) {
        this.X_ESTATENM = x_ESTATENM;
    }

    public  String getX_ECITYID() {
        return X_ECITYID;
    }

    public void setX_ECITYID(String x_ECITYID) {
        this.X_ECITYID = x_ECITYID;
    }

    public  String getX_eCITYNM() {
        return X_eCITYNM;
    }

    public void setX_eCITYNM(String x_eCITYNM) {
        this.X_eCITYNM = x_eCITYNM;
    }

    public  String getX_EPINCODE() {
        return X_EPINCODE;
    }

    public void setX_EPINCODE(String x_EPINCODE) {
        this.X_EPINCODE = x_EPINCODE;
    }

    public  String getX_EGENDER() {
        return X_EGENDER;
    }

    public void setX_EGENDER(String x_EGENDER) {
        this.X_EGENDER = x_EGENDER;
    }

    public  String getX_EMSTATUS() {
        return X_EMSTATUS;
    }

    public void setX_EMSTATUS(String x_EMSTATUS) {
        this.X_EMSTATUS = x_EMSTATUS;
    }

    public  String getX_EMOBILE() {
        return X_EMOBILE;
    }

    public void setX_EMOBILE(String x_EMOBILE) {
        this.X_EMOBILE = x_EMOBILE;
    }

    public  String getX_EEMAIL() {
        return X_EEMAIL;
    }

    public void setX_EEMAIL(String x_EEMAIL) {
        this.X_EEMAIL = x_EEMAIL;
    }

    public  String getX_EIMG() {
        return X_EIMG;
    }

    public void setX_EIMG(String x_EIMG) {
        this.X_EIMG = x_EIMG;
    }

    public  String getX_EALTNO() {
        return X_EALTNO;
    }

    public void setX_EALTNO(String x_EALTNO) {
        this.X_EALTNO = x_EALTNO;
    }

    public  String getX_EREFBY() {
        return X_EREFBY;
    }

    public void setX_EREFBY(String x_EREFBY) {
        this.X_EREFBY = x_EREFBY;
    }

    public  String getX_EADHAR() {
        return X_EADHAR;
    }

    public void setX_EADHAR(String x_EADHAR) {
        this.X_EADHAR = x_EADHAR;
    }


    /**
     * Returns 0 because every field is a plain string and none holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in declaration order. The Parcel constructor reads strings back
     * purely by position, so the two lists must stay identical in both order and length. A null
     * field is written as a null string and reads back as null. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(X_EID);
        dest.writeString(X_ENAME);
        dest.writeString(X_EFNAME);
        dest.writeString(X_EMNAME);
        dest.writeString(X_ELNAME);
        dest.writeString(X_EADDRESS1);
        dest.writeString(X_EADDRESS2);
        dest.writeString(X_ESTATEID);
        dest.writeString(X_ESTATENM);
        dest.writeString(X_ECITYID);
        dest.writeString(X_eCITYNM);
        dest.writeString(X_EPINCODE);
        dest.writeString(X_EGENDER);
        dest.writeString(X_EMSTATUS);
        dest.writeString(X_EMOBILE);
        dest.writeString(X_EEMAIL);
        dest.writeString(X_EIMG);
        dest.writeString(X_EALTNO);
        dest.writeString(X_EREFBY);
        dest.writeString(X_EADHAR);

    }

    /**
     * Reads the twenty strings in the order writeToParcel wrote them. For example, if
     * writeToParcel wrote X_EGENDER before X_EPINCODE while this constructor kept its current
     * order, X_EPINCODE would receive the gender value and X_EGENDER the pincode, with no error
     * raised.
     */
    protected EmployeeProfileResponse(Parcel in) {
        X_EID = in.readString();
        X_ENAME = in.readString();
        X_EFNAME = in.readString();
        X_EMNAME = in.readString();
        X_ELNAME = in.readString();
        X_EADDRESS1 = in.readString();
        X_EADDRESS2 = in.readString();
        X_ESTATEID = in.readString();
        X_ESTATENM = in.readString();
        X_ECITYID = in.readString();
        X_eCITYNM = in.readString();
        X_EPINCODE = in.readString();
        X_EGENDER = in.readString();
        X_EMSTATUS = in.readString();
        X_EMOBILE = in.readString();
        X_EEMAIL = in.readString();
        X_EIMG = in.readString();
        X_EALTNO = in.readString();
        X_EREFBY = in.readString();
        X_EADHAR = in.readString();
    }

    /**
     * Android uses this to rebuild a profile from a Parcel and to allocate arrays of profiles, for
     * instance when another Parcelable reads a list of them with createTypedArrayList.
     */
    public static final Creator<EmployeeProfileResponse> CREATOR = new Creator<EmployeeProfileResponse>() {
        @Override
        public EmployeeProfileResponse createFromParcel(Parcel in) {
            return new EmployeeProfileResponse(in);
        }

        @Override
        public EmployeeProfileResponse[] newArray(int size) {
            return new EmployeeProfileResponse[size];
        }
    };



}
