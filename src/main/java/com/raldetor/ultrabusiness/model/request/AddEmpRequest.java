/*
 * Gathers the employee-form values into one object that Gson turns into a request body and that
 * Android can pass between components as a Parcelable. Each of its 25 string fields is sent under
 * the key in its @SerializedName. For firstName, middleName, lastName and mobileNumber that key
 * differs from the field name. Callers either fill it through the 25-argument constructor or start
 * from the empty constructor and use setters. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, the same order as the constructor's parameters.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddEmpRequest implements Parcelable {
    /**
     * Leaves every field null; under Gson's default settings null fields are left out of the JSON,
     * so only values set afterwards are sent.
     */
    public AddEmpRequest(){}

    /**
     * All 25 parameters are Strings, so two arguments passed in the wrong position still compile
     * and send values under the wrong keys. The order is P_ISMAG, the three name parts, DOB,
     * gender and mobile, then the remaining values, ending with ROLL, P_TOKEN and P_CCODE.
     */
    public AddEmpRequest(String P_ISMAG, String firstName, String middleName, String lastName, String DOB, String P_GENDER, String mobileNumber,
                         String P_APHNO, String P_EMAIL,
                         String P_ADD1, String P_ADD2, String P_STATE, String P_CITY, String P_PINCODE, String P_REFBY, String P_EMP_IMG,
                         String P_MSTATUS, String P_EMPWOFF, String P_EMPIN, String P_EMPOUT, String P_EMPJOIN_DATE,
                         String P_EMPEND_DATE, String ROLL, String P_TOKEN, String P_CCODE) {
        // The assignments run in a different order from the parameter list, which is harmless
        // because each target is named; P_ISMAG, the first parameter, is set further down.
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        // DOB is the only parameter whose name differs from its field; it lands in P_DOB and is
        // sent under that key.
        this.P_DOB = DOB;
        this.P_GENDER = P_GENDER;
        this.mobileNumber = mobileNumber;
        this.P_ISMAG = P_ISMAG;
        this.P_APHNO = P_APHNO;
        this.P_EMAIL = P_EMAIL;
        this.P_ADD1 = P_ADD1;
        this.P_ADD2 = P_ADD2;
        this.P_STATE = P_STATE;
        this.P_CITY = P_CITY;
        this.P_PINCODE = P_PINCODE;
        this.P_REFBY = P_REFBY;
        this.P_EMP_IMG = P_EMP_IMG;
        this.P_MSTATUS = P_MSTATUS;
        this.P_EMPWOFF = P_EMPWOFF;
        this.P_EMPIN = P_EMPIN;
        this.P_EMPOUT = P_EMPOUT;
        this.P_EMPJOIN_DATE = P_EMPJOIN_DATE;
        this.P_EMPEND_DATE = P_EMPEND_DATE;
        this.ROLL = ROLL;
        this.P_TOKEN = P_TOKEN;
        this.P_CCODE = P_CCODE;
    }

    @SerializedName("P_ISMAG")
    private String P_ISMAG;

    public String getP_ISMAG() {
        return P_ISMAG;
    }

    public void setP_ISMAG(String P_ISMAG) {
        this.P_ISMAG = P_ISMAG;
    }

    /**
     * The field is firstName but the JSON key is P_FNAME; middleName goes out as P_MNAME and
     * lastName as P_LNAME in the same way.
     */
    @SerializedName("P_FNAME")
    private String firstName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @SerializedName("P_MNAME")
    private String middleName;

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @SerializedName("P_LNAME")
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @SerializedName("P_DOB")
    private String P_DOB;

    public String getP_DOB() {
        return P_DOB;
    }

    /**
     * Stores DOB in P_DOB unchanged; the field is a plain String, so whatever date format the
     * caller uses is sent as given.
     */
    public void setP_DOB(String DOB) {
        this.P_DOB = DOB;
    }

    @SerializedName("P_GENDER")
    private String P_GENDER;

    public String getP_GENDER() {
        return P_GENDER;
    }

    public void setP_GENDER(String P_GENDER) {
        this.P_GENDER = P_GENDER;
    }

    /**
     * Sent as P_MOBILE, a key separate from P_APHNO below.
     */
    @SerializedName("P_MOBILE")
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @SerializedName("P_APHNO")
    private String P_APHNO;

    public String getP_APHNO() {
        return P_APHNO;
    }

    public void setP_APHNO(String P_APHNO) {
        this.P_APHNO = P_APHNO;
    }

    @SerializedName("P_EMAIL")
    private String P_EMAIL;

    public String getP_EMAIL() {
        return P_EMAIL;
    }

    public void setP_EMAIL(String P_EMAIL) {
        this.P_EMAIL = P_EMAIL;
    }

    @SerializedName("P_ADD1")
    private String P_ADD1;

    public String getP_ADD1() {
        return P_ADD1;
    }

    public void setP_ADD1(String P_ADD1) {
        this.P_ADD1 = P_ADD1;
    }


    @SerializedName("P_ADD2")
    private String P_ADD2;

    public String getP_ADD2() {
        return P_ADD2;
    }

    public void setP_ADD2(String P_ADD2) {
        this.P_ADD2 = P_ADD2;
    }

    @SerializedName("P_STATE")
    private String P_STATE;

    public String getP_STATE() {
        return P_STATE;
    }

    public void setP_STATE(String P_STATE) {
        this.P_STATE = P_STATE;
    }

    @SerializedName("P_CITY")
    private String P_CITY;

    public String getP_CITY() {
        return P_CITY;
    }

    public void setP_CITY(String P_CITY) {
        this.P_CITY = P_CITY;
    }

    @SerializedName("P_PINCODE")
    private String P_PINCODE;

    public String getP_PINCODE() {
        return P_PINCODE;
    }

    public void setP_PINCODE(String P_PINCODE) {
        this.P_PINCODE = P_PINCODE;
    }

    @SerializedName("P_REFBY")
    private String P_REFBY;

    public String getP_REFBY() {
        return P_REFBY;
    }

    public void setP_REFBY(String P_REFBY) {
        this.P_REFBY = P_REFBY;
    }

    /**
     * Held as a String like every other field, so whatever form the caller chose is sent and
     * parcelled as it is.
     */
    @SerializedName("P_EMP_IMG")
    private String P_EMP_IMG;

    public String getP_EMP_IMG() {
        return P_EMP_IMG;
    }

    public void setP_EMP_IMG(String P_EMP_IMG) {
        this.P_EMP_IMG = P_EMP_IMG;
    }

    @SerializedName("P_MSTATUS")
    private String P_MSTATUS;

    public String getP_MSTATUS() {
        return P_MSTATUS;
    }

    public void setP_MSTATUS(String P_MSTATUS) {
        this.P_MSTATUS = P_MSTATUS;
    }

    @SerializedName("P_EMPWOFF")
    private String P_EMPWOFF;

    public String getP_EMPWOFF() {
        return P_EMPWOFF;
    }

    public void setP_EMPWOFF(String P_EMPWOFF) {
        this.P_EMPWOFF = P_EMPWOFF;
    }

    @SerializedName("P_EMPIN")
    private String P_EMPIN;

    public String getP_EMPIN() {
        return P_EMPIN;
    }

    public void setP_EMPIN(String P_EMPIN) {
        this.P_EMPIN = P_EMPIN;
    }

    @SerializedName("P_EMPOUT")
    private String P_EMPOUT;

    public String getP_EMPOUT() {
        return P_EMPOUT;
    }

    public void setP_EMPOUT(String P_EMPOUT) {
        this.P_EMPOUT = P_EMPOUT;
    }

    /**
     * Both dates are stored as given; this class does no parsing and no comparison between the
     * join date and the end date.
     */
    @SerializedName("P_EMPJOIN_DATE")
    private String P_EMPJOIN_DATE;

    public String getP_EMPJOIN_DATE() {
        return P_EMPJOIN_DATE;
    }

    public void setP_EMPJOIN_DATE(String P_EMPJOIN_DATE) {
        this.P_EMPJOIN_DATE = P_EMPJOIN_DATE;
    }

    @SerializedName("P_EMPEND_DATE")
    private String P_EMPEND_DATE;

    public String getP_EMPEND_DATE() {
        return P_EMPEND_DATE;
    }

    public void setP_EMPEND_DATE(String P_EMPEND_DATE) {
        this.P_EMPEND_DATE = P_EMPEND_DATE;
    }

    @SerializedName("ROLL")
    private String ROLL;

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String ROLL) {
        this.ROLL = ROLL;
    }

    /**
     * The token travels in the body next to ROLL and is copied into every Parcel written from this
     * object.
     */
    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String P_TOKEN) {
        this.P_TOKEN = P_TOKEN;
    }

    @SerializedName("P_CCODE")
    private String P_CCODE;

    public String getP_CCODE() {
        return P_CCODE;
    }

    public void setP_CCODE(String P_CCODE) {
        this.P_CCODE = P_CCODE;
    }

    /**
     * Returning 0 declares that the Parcel holds no file descriptors, which matches this class
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 fields in constructor-parameter order; the flags argument goes unused because
     * no field is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(P_ISMAG);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(P_DOB);
        parcel.writeString(P_GENDER);
        parcel.writeString(mobileNumber);
        parcel.writeString(P_APHNO);
        parcel.writeString(P_EMAIL);
        parcel.writeString(P_ADD1);
        parcel.writeString(P_ADD2);
        parcel.writeString(P_STATE);
        parcel.writeString(P_CITY);
        parcel.writeString(P_PINCODE);
        parcel.writeString(P_REFBY);
        parcel.writeString(P_EMP_IMG);
        parcel.writeString(P_MSTATUS);
        parcel.writeString(P_EMPWOFF);
        parcel.writeString(P_EMPIN);
        parcel.writeString(P_EMPOUT);
        parcel.writeString(P_EMPJOIN_DATE);
        parcel.writeString(P_EMPEND_DATE);
        parcel.writeString(ROLL);
        parcel.writeString(P_TOKEN);
        parcel.writeString(P_CCODE);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AddEmpRequest> CREATOR = new Parcelable.Creator<AddEmpRequest>() {
        @Override
        public AddEmpRequest createFromParcel(Parcel in) {
            return new AddEmpRequest(in);
        }

        @Override
        public AddEmpRequest[] newArray(int size) {
            return new AddEmpRequest[size];
        }
    };

    /**
     * Reads back the 25 strings in exactly the order writeToParcel wrote them; reordering or
     * inserting a field on one side only shifts every later value into the wrong field.
     */
    protected AddEmpRequest(Parcel in) {
        P_ISMAG = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        P_DOB = in.readString();
        P_GENDER = in.readString();
        mobileNumber = in.readString();
        P_APHNO = in.readString();
        P_EMAIL = in.readString();
        P_ADD1 = in.readString();
        P_ADD2 = in.readString();
        P_STATE = in.readString();
        P_CITY = in.readString();
        P_PINCODE = in.readString();
        P_REFBY = in.readString();
        P_EMP_IMG = in.readString();
        P_MSTATUS = in.readString();
        P_EMPWOFF = in.readString();
        P_EMPIN = in.readString();
        P_EMPOUT = in.readString();
        P_EMPJOIN_DATE = in.readString();
        P_EMPEND_DATE = in.readString();
        ROLL = in.readString();
        P_TOKEN = in.readString();
        P_CCODE = in.readString();
    }
}
