/*
 * Bundles 23 string fields of a pay-bill request into one object. Gson turns it into JSON under
 * the upper-case keys given by each SerializedName, and Android can pass it between components as
 * a Parcelable. Every value is kept as a String, amounts and quantities included, so nothing here
 * parses or checks a number. writeToParcel and the Parcel constructor move the fields by position
 * in one shared order, and CREATOR is how Android rebuilds an instance, so the three must change
 * together.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayBillRequest implements Parcelable{
    /**
     * Gson uses each SerializedName string as the exact JSON key, case included; renaming a Java
     * field leaves the JSON unchanged, but editing the string changes it.
     */
    @SerializedName("ROLL")
    private String ROLL;
    @SerializedName("P_TOKEN")
    private String P_TOKEN;
    @SerializedName("P_ORDID")
    private String P_ORDID;
    @SerializedName("P_QTY")
    private String P_QTY;
    @SerializedName("P_TOTBILL")
    private String P_TOTBILL;
    @SerializedName("P_BILL_MODIFY")
    private String P_BILL_MODIFY;
    @SerializedName("P_PRDNMS")
    private String P_PRDNMS;
    @SerializedName("P_PRDAMT")
    private String P_PRDAMT;
    @SerializedName("P_EXTADV")
    private String P_EXTADV;
    @SerializedName("P_EMPID")
    private String P_EMPID;
    @SerializedName("P_BALAMT")
    private String P_BALAMT;
    @SerializedName("P_BALDUE")
    private String P_BALDUE;
    @SerializedName("P_CUSTID")
    private String P_CUSTID;
    @SerializedName("P_BILLMODE")
    private String P_BILLMODE;
    @SerializedName("P_AMTPAID")
    private String P_AMTPAID;

    /**
     * Here the Java name differs from the key: Gson reads and writes this value as
     * P_PRODUCT_ARRAY, and getServices and setServices are its accessors.
     */
    @SerializedName("P_PRODUCT_ARRAY")
    private String services;
    @SerializedName("P_PROMOCD")
    private String P_PROMOCD;
    @SerializedName("P_PROMOAMT")
    private String P_PROMOAMT;
    @SerializedName("P_AMTTYPE")
    private String P_AMTTYPE;
    @SerializedName("P_PREV_PEND")
    private String P_PREV_PEND;
    @SerializedName("P_TAXAMT")
    private String P_TAXAMT;
    @SerializedName("P_GRANDTOT")
    private String P_GRANDTOT;
    @SerializedName("P_ORDER_DATE")
    private String P_ORDER_DATE;

    /**
     * All 23 parameters are Strings, so the compiler cannot catch two swapped arguments; callers
     * must follow this exact order, which is also the field and Parcel order. Values are assigned
     * with no null or format checks, so null or empty strings pass through as given.
     */
    public PayBillRequest(String ROLL, String p_TOKEN, String p_ORDID, String p_QTY, String p_TOTBILL, String p_BILL_MODIFY, String p_PRDNMS, String p_PRDAMT, String p_EXTADV, String p_EMPID, String p_BALAMT, String p_BALDUE, String p_CUSTID, String p_BILLMODE, String p_AMTPAID, String services, String p_PROMOCD, String p_PROMOAMT, String p_AMTTYPE, String p_PREV_PEND, String p_TAXAMT, String p_GRANDTOT, String p_ORDER_DATE) {
        this.ROLL = ROLL;
        P_TOKEN = p_TOKEN;
        P_ORDID = p_ORDID;
        P_QTY = p_QTY;
        P_TOTBILL = p_TOTBILL;
        P_BILL_MODIFY = p_BILL_MODIFY;
        P_PRDNMS = p_PRDNMS;
        P_PRDAMT = p_PRDAMT;
        P_EXTADV = p_EXTADV;
        P_EMPID = p_EMPID;
        P_BALAMT = p_BALAMT;
        P_BALDUE = p_BALDUE;
        P_CUSTID = p_CUSTID;
        P_BILLMODE = p_BILLMODE;
        P_AMTPAID = p_AMTPAID;
        this.services = services;
        P_PROMOCD = p_PROMOCD;
        P_PROMOAMT = p_PROMOAMT;
        P_AMTTYPE = p_AMTTYPE;
        P_PREV_PEND = p_PREV_PEND;
        P_TAXAMT = p_TAXAMT;
        P_GRANDTOT = p_GRANDTOT;
        P_ORDER_DATE = p_ORDER_DATE;
    }

    /**
     * Plain accessors follow; none validates or converts, so a setter can replace any field with
     * null or an empty string before the object is serialized or parcelled.
     */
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

    public String getP_ORDID() {
        return P_ORDID;
    }

    public void setP_ORDID(String p_ORDID) {
        P_ORDID = p_ORDID;
    }

    public String getP_QTY() {
        return P_QTY;
    }

    public void setP_QTY(String p_QTY) {
        P_QTY = p_QTY;
    }

    public String getP_TOTBILL() {
        return P_TOTBILL;
    }

    public void setP_TOTBILL(String p_TOTBILL) {
        P_TOTBILL = p_TOTBILL;
    }

    public String getP_BILL_MODIFY() {
        return P_BILL_MODIFY;
    }

    public void setP_BILL_MODIFY(String p_BILL_MODIFY) {
        P_BILL_MODIFY = p_BILL_MODIFY;
    }

    public String getP_PRDNMS() {
        return P_PRDNMS;
    }

    public void setP_PRDNMS(String p_PRDNMS) {
        P_PRDNMS = p_PRDNMS;
    }

    public String getP_PRDAMT() {
        return P_PRDAMT;
    }

    public void setP_PRDAMT(String p_PRDAMT) {
        P_PRDAMT = p_PRDAMT;
    }

    public String getP_EXTADV() {
        return P_EXTADV;
    }

    public void setP_EXTADV(String p_EXTADV) {
        P_EXTADV = p_EXTADV;
    }

    public String getP_EMPID() {
        return P_EMPID;
    }

    public void setP_EMPID(String p_EMPID) {
        P_EMPID = p_EMPID;
    }

    public String getP_BALAMT() {
        return P_BALAMT;
    }

    public void setP_BALAMT(String p_BALAMT) {
        P_BALAMT = p_BALAMT;
    }

    public String getP_BALDUE() {
        return P_BALDUE;
    }

    public void setP_BALDUE(String p_BALDUE) {
        P_BALDUE = p_BALDUE;
    }

    public String getP_CUSTID() {
        return P_CUSTID;
    }

    public void setP_CUSTID(String p_CUSTID) {
        P_CUSTID = p_CUSTID;
    }

    public String getP_BILLMODE() {
        return P_BILLMODE;
    }

    public void setP_BILLMODE(String p_BILLMODE) {
        P_BILLMODE = p_BILLMODE;
    }

    public String getP_AMTPAID() {
        return P_AMTPAID;
    }

    public void setP_AMTPAID(String p_AMTPAID) {
        P_AMTPAID = p_AMTPAID;
    }

    /**
     * Accessors for the value sent under P_PRODUCT_ARRAY; the name services exists only on the
     * Java side.
     */
    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getP_PROMOCD() {
        return P_PROMOCD;
    }

    public void setP_PROMOCD(String p_PROMOCD) {
        P_PROMOCD = p_PROMOCD;
    }

    public String getP_PROMOAMT() {
        return P_PROMOAMT;
    }

    public void setP_PROMOAMT(String p_PROMOAMT) {
        P_PROMOAMT = p_PROMOAMT;
    }

    public String getP_AMTTYPE() {
        return P_AMTTYPE;
    }

    public void setP_AMTTYPE(String p_AMTTYPE) {
        P_AMTTYPE = p_AMTTYPE;
    }

    public String getP_PREV_PEND() {
        return P_PREV_PEND;
    }

    public void setP_PREV_PEND(String p_PREV_PEND) {
        P_PREV_PEND = p_PREV_PEND;
    }

    public String getP_TAXAMT() {
        return P_TAXAMT;
    }

    public void setP_TAXAMT(String p_TAXAMT) {
        P_TAXAMT = p_TAXAMT;
    }

    public String getP_GRANDTOT() {
        return P_GRANDTOT;
    }

    public void setP_GRANDTOT(String p_GRANDTOT) {
        P_GRANDTOT = p_GRANDTOT;
    }

    public String getP_ORDER_DATE() {
        return P_ORDER_DATE;
    }

    public void setP_ORDER_DATE(String p_ORDER_DATE) {
        P_ORDER_DATE = p_ORDER_DATE;
    }

    /**
     * Returning 0 tells Android the Parcel holds no file descriptors, which holds because only
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ROLL);
        dest.writeString(this.P_TOKEN);
        dest.writeString(this.P_ORDID);
        dest.writeString(this.P_QTY);
        dest.writeString(this.P_TOTBILL);
        dest.writeString(this.P_BILL_MODIFY);
        dest.writeString(this.P_PRDNMS);
        dest.writeString(this.P_PRDAMT);
        dest.writeString(this.P_EXTADV);
        dest.writeString(this.P_EMPID);
        dest.writeString(this.P_BALAMT);
        dest.writeString(this.P_BALDUE);
        dest.writeString(this.P_CUSTID);
        dest.writeString(this.P_BILLMODE);
        dest.writeString(this.P_AMTPAID);
        dest.writeString(this.services);
        dest.writeString(this.P_PROMOCD);
        dest.writeString(this.P_PROMOAMT);
        dest.writeString(this.P_AMTTYPE);
        dest.writeString(this.P_PREV_PEND);
        dest.writeString(this.P_TAXAMT);
        dest.writeString(this.P_GRANDTOT);
        dest.writeString(this.P_ORDER_DATE);
    }

    /**
     * Rebuilds an instance by reading the strings in the order writeToParcel wrote them; a field
     * written as null reads back as null, so null fields survive the round trip. It is protected
     * and reached through CREATOR.
     */
    protected PayBillRequest(Parcel in) {
        this.ROLL = in.readString();
        this.P_TOKEN = in.readString();
        this.P_ORDID = in.readString();
        this.P_QTY = in.readString();
        this.P_TOTBILL = in.readString();
        this.P_BILL_MODIFY = in.readString();
        this.P_PRDNMS = in.readString();
        this.P_PRDAMT = in.readString();
        this.P_EXTADV = in.readString();
        this.P_EMPID = in.readString();
        this.P_BALAMT = in.readString();
        this.P_BALDUE = in.readString();
        this.P_CUSTID = in.readString();
        this.P_BILLMODE = in.readString();
        this.P_AMTPAID = in.readString();
        this.services = in.readString();
        this.P_PROMOCD = in.readString();
        this.P_PROMOAMT = in.readString();
        this.P_AMTTYPE = in.readString();
        this.P_PREV_PEND = in.readString();
        this.P_TAXAMT = in.readString();
        this.P_GRANDTOT = in.readString();
        this.P_ORDER_DATE = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to unparcel the type; createFromParcel
     * delegates to the Parcel constructor, and newArray makes an array of the given size with
     * every slot null.
     */
    public static final Creator<PayBillRequest> CREATOR = new Creator<PayBillRequest>() {
        @Override
        public PayBillRequest createFromParcel(Parcel source) {
            return new PayBillRequest(source);
        }

        @Override
        public PayBillRequest[] newArray(int size) {
            return new PayBillRequest[size];
        }
    };
}
