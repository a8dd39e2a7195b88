/*
 * Holds twenty-six string values for a Gson request body and also implements Parcelable so the
 * same object can be passed between Android components. Gson reads the private fields directly
 * through their @SerializedName keys, while the getters and setters serve app code. Parceling goes
 * through writeToParcel and the protected Parcel constructor, which must handle the fields in the
 * same sequence, and CREATOR is what the platform calls to rebuild an instance. No field is
 * validated or converted anywhere, so whatever strings are set are what get serialized or
 * parceled.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable so an instance can travel in an Intent or Bundle; the three Parcelable
 * members sit after the accessors.
 */
public class UpdateEmpRequest implements Parcelable {

    /**
     * The Java name differs from the key: Gson writes firstName as P_FNAME, so renaming the field
     * leaves the body unchanged but editing the annotation changes it.
     */
    @SerializedName("P_FNAME")
    private String firstName;

    @SerializedName("P_MNAME")
    private String middleName;

    @SerializedName("P_LNAME")
    private String lastName;

    /**
     * From here most fields reuse their key as the Java name; the exceptions are the three name
     * fields above and mobileNumber below.
     */
    @SerializedName("P_DOB")
    private String P_DOB;

    @SerializedName("P_GENDER")
    private String P_GENDER;

    /**
     * Sent as P_MOBILE although the field is named mobileNumber.
     */
    @SerializedName("P_MOBILE")
    private String mobileNumber;

    @SerializedName("P_APHNO")
    private String P_APHNO;

    @SerializedName("P_EMAIL")
    private String P_EMAIL;

    @SerializedName("P_ADD1")
    private String P_ADD1;

    @SerializedName("P_ADD2")
    private String P_ADD2;

    @SerializedName("P_STATE")
    private String P_STATE;

    @SerializedName("P_CITY")
    private String P_CITY;

    @SerializedName("P_PINCODE")
    private String P_PINCODE;

    @SerializedName("P_REFBY")
    private String P_REFBY;

    @SerializedName("P_EMP_IMG")
    private String P_EMP_IMG;

    @SerializedName("P_MSTATUS")
    private String P_MSTATUS;

    @SerializedName("P_EMPWOFF")
    private String P_EMPWOFF;

    @SerializedName("P_EMPIN")
    private String P_EMPIN;

    @SerializedName("P_EMPOUT")
    private String P_EMPOUT;

    @SerializedName("P_EMPJOIN_DATE")
    private String P_EMPJOIN_DATE;

    @SerializedName("P_EMPEND_DATE")
    private String P_EMPEND_DATE;

    /**
     * ROLL and P_TOKEN appear under these same two keys in every request class here that declares
     * its own fields.
     */
    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    /**
     * P_EMPID and P_ACT come after ROLL and P_TOKEN in every sequence in this class: fields,
     * constructor, parcel write and parcel read.
     */
    @SerializedName("P_EMPID")
    private String P_EMPID;

    @SerializedName("P_ACT")
    private String P_ACT;

    @SerializedName("P_CCODE")
    private String P_CCODE;

    /**
     * Leaves every field null; fill it through the setters before serializing or parceling.
     */
    public UpdateEmpRequest() {

    }

    /**
     * Twenty-six positional String parameters in field declaration order; the compiler cannot
     * catch a swap, so passing p_EMPIN and p_EMPOUT in reversed order silently sends each value
     * under the other's key.
     */
    public UpdateEmpRequest(String firstName, String middleName, String lastName, String p_DOB, String p_GENDER, String mobileNumber, String p_APHNO, String p_EMAIL, String p_ADD1, String p_ADD2, String p_STATE, String p_CITY, String p_PINCODE, String p_REFBY, String p_EMP_IMG, String p_MSTATUS, String p_EMPWOFF, String p_EMPIN, String p_EMPOUT, String p_EMPJOIN_DATE, String p_EMPEND_DATE, String ROLL, String p_TOKEN, String p_EMPID, String p_ACT, String p_CCODE) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        P_DOB = p_DOB;
        P_GENDER = p_GENDER;
        this.mobileNumber = mobileNumber;
        P_APHNO = p_APHNO;
        P_EMAIL = p_EMAIL;
        P_ADD1 = p_ADD1;
        P_ADD2 = p_ADD2;
        P_STATE = p_STATE;
        P_CITY = p_CITY;
        P_PINCODE = p_PINCODE;
        P_REFBY = p_REFBY;
        P_EMP_IMG = p_EMP_IMG;
        P_MSTATUS = p_MSTATUS;
        P_EMPWOFF = p_EMPWOFF;
        P_EMPIN = p_EMPIN;
        P_EMPOUT = p_EMPOUT;
        P_EMPJOIN_DATE = p_EMPJOIN_DATE;
        P_EMPEND_DATE = p_EMPEND_DATE;
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        P_EMPID = p_EMPID;
        P_ACT = p_ACT;
        P_CCODE = p_CCODE;
    }

    /**
     * Getter and setter pairs for every field follow, with no checks; Gson does not call them, it
     * reads and writes the fields themselves.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getP_DOB() {
        return P_DOB;
    }

    public void setP_DOB(String p_DOB) {
        P_DOB = p_DOB;
    }

    public String getP_GENDER() {
        return P_GENDER;
    }

    public void setP_GENDER(String p_GENDER) {
        P_GENDER = p_GENDER;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getP_APHNO() {
        return P_APHNO;
    }

    public void setP_APHNO(String p_APHNO) {
        P_APHNO = p_APHNO;
    }

    public String getP_EMAIL() {
        return P_EMAIL;
    }

    public void setP_EMAIL(String p_EMAIL) {
        P_EMAIL = p_EMAIL;
    }

    public String getP_ADD1() {
        return P_ADD1;
    }

    public void setP_ADD1(String p_ADD1) {
        P_ADD1 = p_ADD1;
    }

    public String getP_ADD2() {
        return P_ADD2;
    }

    public void setP_ADD2(String p_ADD2) {
        P_ADD2 = p_ADD2;
    }

    public String getP_STATE() {
        return P_STATE;
    }

    public void setP_STATE(String p_STATE) {
        P_STATE = p_STATE;
    }

    public String getP_CITY() {
        return P_CITY;
    }

    public void setP_CITY(String p_CITY) {
        P_CITY = p_CITY;
    }

    public String getP_PINCODE() {
        return P_PINCODE;
    }

    public void setP_PINCODE(String p_PINCODE) {
        P_PINCODE = p_PINCODE;
    }

    public String getP_REFBY() {
        return P_REFBY;
    }

    public void setP_REFBY(String p_REFBY) {
        P_REFBY = p_REFBY;
    }

    public String getP_EMP_IMG() {
        return P_EMP_IMG;
    }

    public void setP_EMP_IMG(String p_EMP_IMG) {
        P_EMP_IMG = p_EMP_IMG;
    }

    public String getP_MSTATUS() {
        return P_MSTATUS;
    }

    public void setP_MSTATUS(String p_MSTATUS) {
        P_MSTATUS = p_MSTATUS;
    }

    public String getP_EMPWOFF() {
        return P_EMPWOFF;
    }

    public void setP_EMPWOFF(String p_EMPWOFF) {
        P_EMPWOFF = p_EMPWOFF;
    }

    public String getP_EMPIN() {
        return P_EMPIN;
    }

    public void setP_EMPIN(String p_EMPIN) {
        P_EMPIN = p_EMPIN;
    }

    public String getP_EMPOUT() {
        return P_EMPOUT;
    }

    public void setP_EMPOUT(String p_EMPOUT) {
        P_EMPOUT = p_EMPOUT;
    }

    public String getP_EMPJOIN_DATE() {
        return P_EMPJOIN_DATE;
    }

    public void setP_EMPJOIN_DATE(String p_EMPJOIN_DATE) {
        P_EMPJOIN_DATE = p_EMPJOIN_DATE;
    }

    public String getP_EMPEND_DATE() {
        return P_EMPEND_DATE;
    }

    public void setP_EMPEND_DATE(String p_EMPEND_DATE) {
        P_EMPEND_DATE = p_EMPEND_DATE;
    }

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String p_TOKEN) {
        P_TOKEN = p_TOKEN;
    }

    public String getP_EMPID() {
        return P_EMPID;
    }

    public void setP_EMPID(String p_EMPID) {
        P_EMPID = p_EMPID;
    }

    public String getP_ACT() {
        return P_ACT;
    }

    public void setP_ACT(String p_ACT) {
        P_ACT = p_ACT;
    }

    public String getP_CCODE() {
        return P_CCODE;
    }

    public void setP_CCODE(String p_CCODE) {
        P_CCODE = p_CCODE;
    }

    /**
     * Returns 0 because no field holds a file descriptor; all content is plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-six fields as strings in a fixed sequence; Parcel stores no field names,
     * so reading relies on position alone. writeString accepts null, so unset fields survive the
     * round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.P_DOB);
        dest.writeString(this.P_GENDER);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.P_APHNO);
        dest.writeString(this.P_EMAIL);
        dest.writeString(this.P_ADD1);
        dest.writeString(this.P_ADD2);
        dest.writeString(this.P_STATE);
        dest.writeString(this.P_CITY);
        dest.writeString(this.P_PINCODE);
        dest.writeString(this.P_REFBY);
        dest.writeString(this.P_EMP_IMG);
        dest.writeString(this.P_MSTATUS);
        dest.writeString(this.P_EMPWOFF);
        dest.writeString(this.P_EMPIN);
        dest.writeString(this.P_EMPOUT);
        dest.writeString(this.P_EMPJOIN_DATE);
        dest.writeString(this.P_EMPEND_DATE);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_EMPID);
        dest.writeString(this.P_ACT);
        // P_CCODE is written last; any new field must be added at the same position here and in
        // the Parcel constructor.
        dest.writeString(this.P_CCODE);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If the two sequences
     * differ, for example writing P_EMPIN before P_EMPOUT but reading P_EMPOUT first, those values
     * land in the wrong fields with no error, since each slot is just a string.
     */
    protected UpdateEmpRequest(Parcel in) {
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.P_DOB = in.readString();
        this.P_GENDER = in.readString();
        this.mobileNumber = in.readString();
        this.P_APHNO = in.readString();
        this.P_EMAIL = in.readString();
        this.P_ADD1 = in.readString();
        this.P_ADD2 = in.readString();
        this.P_STATE = in.readString();
        this.P_CITY = in.readString();
        this.P_PINCODE = in.readString();
        this.P_REFBY = in.readString();
        this.P_EMP_IMG = in.readString();
        this.P_MSTATUS = in.readString();
        this.P_EMPWOFF = in.readString();
        this.P_EMPIN = in.readString();
        this.P_EMPOUT = in.readString();
        this.P_EMPJOIN_DATE = in.readString();
        this.P_EMPEND_DATE = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.P_EMPID = in.readString();
        this.P_ACT = in.readString();
        // Reading the 26th string completes the object; a mismatch in count with the writes leaves
        // the parcel position wrong for anything read after this object.
        this.P_CCODE = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested
     * length.
     */
    public static final Creator<UpdateEmpRequest> CREATOR = new Creator<UpdateEmpRequest>() {
        @Override
        public UpdateEmpRequest createFromParcel(Parcel source) {
            return new UpdateEmpRequest(source);
        }

        @Override
        public UpdateEmpRequest[] newArray(int size) {
            return new UpdateEmpRequest[size];
        }
    };
}
