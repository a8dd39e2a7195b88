/*
 * Collects one payment for a customer as nine strings: ROLL, P_TOKEN, P_PREPAMT, P_PAIDAMT,
 * P_UNPAIDAMT, P_PAYDATE, P_PAYMODE, P_CUSTID and P_PLUSMINUS. Gson serializes the fields under
 * their @SerializedName keys, and the Parcelable methods copy them to and from a Parcel. The
 * constructor takes its arguments in a different order from the one the parcel uses. Only
 * writeToParcel and the Parcel constructor have to match each other.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddPayBill implements Parcelable {

    @SerializedName("ROLL")
    private String ROLL;

    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    @SerializedName("P_PREPAMT")
    private String P_PREPAMT;

    @SerializedName("P_PAIDAMT")
    private String P_PAIDAMT;

    @SerializedName("P_UNPAIDAMT")
    private String P_UNPAIDAMT ;

    @SerializedName("P_PAYDATE")
    private String P_PAYDATE;

    @SerializedName("P_PAYMODE")
    private String P_PAYMODE;

    @SerializedName("P_CUSTID")
    private String P_CUSTID;

    @SerializedName("P_PLUSMINUS")
    private String P_PLUSMINUS;

    /**
     * Leaves all nine fields null, so values must come from the setters or from Gson filling the
     * fields.
     */
    public AddPayBill() {}

    /**
     * The arguments run ROLL, P_TOKEN, P_CUSTID, then the three amounts, date, mode and
     * P_PLUSMINUS. The customer id is third here but eighth in the parcel, so neither order should
     * be copied from the other.
     */
    public AddPayBill(String ROLL, String p_TOKEN, String p_CUSTID, String p_PREPAMT,
                      String p_PAIDAMT, String p_UNPAIDAMT, String p_PAYDATE, String p_PAYMODE ,String p_PLUSMINUS) {
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        P_CUSTID = p_CUSTID;
        P_PREPAMT = p_PREPAMT;
        P_PAIDAMT = p_PAIDAMT;
        // Each amount is stored as given. Nothing here computes P_UNPAIDAMT from the other amounts
        // or checks that the strings are numbers.
        P_UNPAIDAMT = p_UNPAIDAMT;
        P_PAYDATE = p_PAYDATE;
        P_PAYMODE = p_PAYMODE;
        P_PLUSMINUS = p_PLUSMINUS;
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

    public String getP_PAIDAMT() {
        return P_PAIDAMT;
    }

    public void setP_PAIDAMT(String p_PAIDAMT) {
        P_PAIDAMT = p_PAIDAMT;
    }

    public String getP_UNPAIDAMT() {
        return P_UNPAIDAMT;
    }

    public void setP_UNPAIDAMT(String p_UNPAIDAMT) {
        P_UNPAIDAMT = p_UNPAIDAMT;
    }

    public String getP_PAYDATE() {
        return P_PAYDATE;
    }

    public void setP_PAYDATE(String p_PAYDATE) {
        P_PAYDATE = p_PAYDATE;
    }

    public String getP_PAYMODE() {
        return P_PAYMODE;
    }

    public void setP_PAYMODE(String p_PAYMODE) {
        P_PAYMODE = p_PAYMODE;
    }

    public String getP_CUSTID() {
        return P_CUSTID;
    }

    public void setP_CUSTID(String p_CUSTID) {
        P_CUSTID = p_CUSTID;
    }

    public String getP_PLUSMINUS() {
        return P_PLUSMINUS;
    }

    public void setP_PLUSMINUS(String p_PLUSMINUS) {
        P_PLUSMINUS = p_PLUSMINUS;
    }

    /**
     * Android looks up this field by the name CREATOR; createFromParcel delegates to the protected
     * Parcel constructor below.
     */
    public static final Creator<AddPayBill> CREATOR = new Creator<AddPayBill>() {
        @Override
        public AddPayBill createFromParcel(Parcel source) {
            return new AddPayBill(source);
        }

        @Override
        public AddPayBill[] newArray(int len) {
            return new AddPayBill[len];
        }
    };

    /**
     * Reads in the parcel order ROLL, P_TOKEN, P_PREPAMT, P_PAIDAMT, P_UNPAIDAMT, P_PAYDATE,
     * P_PAYMODE, P_CUSTID, P_PLUSMINUS. This must equal the write order in writeToParcel, or each
     * later string lands in the wrong field.
     */
    protected AddPayBill(Parcel in) {
        ROLL = in.readString();
        P_TOKEN = in.readString();
        P_PREPAMT = in.readString();
        P_PAIDAMT = in.readString();
        P_UNPAIDAMT = in.readString();
        P_PAYDATE = in.readString();
        P_PAYMODE = in.readString();
        P_CUSTID = in.readString();
        P_PLUSMINUS = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ROLL);
        dest.writeString(P_TOKEN);
        dest.writeString(P_PREPAMT);
        dest.writeString(P_PAIDAMT);
        dest.writeString(P_UNPAIDAMT);
        dest.writeString(P_PAYDATE);
        dest.writeString(P_PAYMODE);
        dest.writeString(P_CUSTID);
        dest.writeString(P_PLUSMINUS);
    }

    public String getP_PREPAMT() {
        return P_PREPAMT;
    }

    public void setP_PREPAMT(String p_PREPAMT) {
        P_PREPAMT = p_PREPAMT;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
