/*
 * Holds fifteen string fields for an employee update, and Gson writes them under the keys in each
 * @SerializedName rather than under the Java field names. The same object can move between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Getters and setters do
 * no checking, so any field may be null or empty when the request is serialized.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmployeeUpdateRequest implements Parcelable {
    /**
     * Several keys differ from the field names: this field goes out as X_FNAME and the next two as
     * X_MNAME and X_LNAME. Renaming a field leaves the JSON unchanged, but editing an annotation
     * changes what is sent.
     */
    @SerializedName("X_FNAME")
    private String X_UFNAME;

    @SerializedName("X_MNAME")
    private String X_UMNAME;

    @SerializedName("X_LNAME")
    private String X_ULNAME;

    @SerializedName("X_UIMG")
    private String X_UIMG;

    /**
     * Contact fields use a P_ key prefix: X_UMOB goes out as P_MOBILE and X_UADNO as P_APHNO, and
     * further down X_UEMAIL, X_UBDATE and X_GENDER go out as P_EMAIL, P_DOB and P_GENDER.
     */
    @SerializedName("P_MOBILE")
    private String X_UMOB;

    @SerializedName("P_APHNO")
    private String X_UADNO;

    @SerializedName("X_USTATE_ID")
    private String X_USTATE_ID;

    /**
     * JSON keys are case-sensitive, so the mixed-case X_UCITY_id is sent exactly as written.
     */
    @SerializedName("X_UCITY_id")
    private String X_UCITY_id;

    @SerializedName("P_EMAIL")
    private String X_UEMAIL;

    @SerializedName("P_DOB")
    private String X_UBDATE;

    @SerializedName("P_GENDER")
    private String X_GENDER;

    @SerializedName("X_ANUDATE")
    private String X_ANUDATE;

    /**
     * ROLL, P_TOKEN and P_OCID come from the last three constructor arguments: role, token and
     * ocid.
     */
    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("P_OCID")
    private String P_OCID;

    /**
     * The fifteen arguments are positional strings in field order, so swapping two still compiles
     * but sends each value under the other's key.
     */
    public EmployeeUpdateRequest(String x_UFNAME, String x_UMNAME, String x_ULNAME, String x_UIMG, String x_UMOB, String x_UADNO, String x_USTATE_ID, String x_UCITY_id, String x_UEMAIL, String x_UBDATE, String x_GENDER, String x_ANUDATE, String role, String token, String ocid) {
        super();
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
        ROLL = role;
        P_TOKEN = token;
        P_OCID = ocid;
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

    public String getX_USTATE_ID() {
        return X_USTATE_ID;
    }

    public void setX_USTATE_ID(String x_USTATE_ID) {
        X_USTATE_ID = x_USTATE_ID;
    }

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

    /**
     * Writes all fifteen fields in declaration order, and null fields are written too. A new field
     * must go here and in the Parcel constructor at the same position, or every later field is
     * read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_UFNAME);
        dest.writeString(this.X_UMNAME);
        dest.writeString(this.X_ULNAME);
        dest.writeString(this.X_UIMG);
        dest.writeString(this.X_UMOB);
        dest.writeString(this.X_UADNO);
        dest.writeString(this.X_USTATE_ID);
        dest.writeString(this.X_UCITY_id);
        dest.writeString(this.X_UEMAIL);
        dest.writeString(this.X_UBDATE);
        dest.writeString(this.X_GENDER);
        dest.writeString(this.X_ANUDATE);
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_OCID);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, the thirteenth string read
     * becomes ROLL because ROLL was the thirteenth written.
     */
    protected EmployeeUpdateRequest(Parcel in) {
        this.X_UFNAME = in.readString();
        this.X_UMNAME = in.readString();
        this.X_ULNAME = in.readString();
        this.X_UIMG = in.readString();
        this.X_UMOB = in.readString();
        this.X_UADNO = in.readString();
        this.X_USTATE_ID = in.readString();
        this.X_UCITY_id = in.readString();
        this.X_UEMAIL = in.readString();
        this.X_UBDATE = in.readString();
        this.X_GENDER = in.readString();
        this.X_ANUDATE = in.readString();
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.P_OCID = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild an instance, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<EmployeeUpdateRequest> CREATOR = new Parcelable.Creator<EmployeeUpdateRequest>() {
        @Override
        public EmployeeUpdateRequest createFromParcel(Parcel source) {
            return new EmployeeUpdateRequest(source);
        }

        @Override
        public EmployeeUpdateRequest[] newArray(int size) {
            return new EmployeeUpdateRequest[size];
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
