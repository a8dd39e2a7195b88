/*
 * Carries 23 string values and one list of ViewBillProductList items, all of which Gson reads from
 * a JSON response by their X_ keys. Every value except the list is kept as the raw text from the
 * JSON, so callers must parse amounts themselves and cope with null or non-numeric text. The
 * object is Parcelable: writeToParcel writes all 24 values in a fixed order, and the Parcel
 * constructor reads them back in exactly that order, which lets a bill be passed whole between
 * Android screens.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.ViewBillProductList;

import java.util.List;

public class ViewBillResponse implements Parcelable {


    /**
     * Every scalar field is a String, so amounts and dates arrive as whatever text the JSON holds,
     * and a key missing from the response leaves its field null.
     */
    @SerializedName("X_CUSTID")
    private String X_CUSTID;

    @SerializedName("X_CUSTNM")
    private String X_CUSTNM;

    @SerializedName("X_EMPID")
    private String X_EMPID;

    @SerializedName("X_EMPMN")
    private String X_EMPMN;

    @SerializedName("X_TOTCARTAMT")
    private String X_TOTCARTAMT;

    @SerializedName("X_PROMOCD")
    private String X_PROMOCD;

    @SerializedName("X_MINCART")
    private String X_MINCART;

    @SerializedName("X_CAPVALUE")
    private String X_CAPVALUE;

    @SerializedName("X_DISCOUNT")
    private String X_DISCOUNT;

    @SerializedName("X_DISCOUNTTYPE")
    private String X_DISCOUNTTYPE;

    @SerializedName("X_PENDINGAMT")
    private String X_PENDINGAMT;

    @SerializedName("X_GRANT")
    private String X_GRANT;

    @SerializedName("X_APAID")
    private String X_APAID;

    @SerializedName("X_BALAMT")
    private String X_BALAMT;

    @SerializedName("X_CBALDUEDATE")
    private String X_CBALDUEDATE;


    /**
     * The list comes from the X_ORDER_PRODUCT key; in the Parcel layout it sits between
     * X_CBALDUEDATE and X_PROMODISC.
     */
    @SerializedName("X_ORDER_PRODUCT")
    private List<ViewBillProductList> states;

    /**
     * Empty constructor that Gson can use. Gson then sets fields by their serialized names,
     * including the fields declared below this constructor, since declaration order has no effect
     * on JSON mapping.
     */
    public ViewBillResponse() {
    }


    /**
     * These eight fields come after the list both in the all-argument constructor and in the
     * Parcel layout, regardless of where they are declared.
     */
    @SerializedName("X_PROMODISC")
    private String X_PROMODISC;
    @SerializedName("X_AMTTYPE")
    private String X_AMTTYPE;

    @SerializedName("X_PRDNM")
    private String X_PRDNM;

    @SerializedName("X_PRDAMT")
    private String X_PRDAMT;


    @SerializedName("X_AMTPAID")
    private String X_AMTPAID;

    @SerializedName("X_PREV_PEND")
    private String X_PREV_PEND;
    @SerializedName("X_PREV_PEND_TYPE")
    private String X_PREV_PEND_TYPE;

    @SerializedName("X_TAXAMT")
    private String X_TAXAMT;

    /**
     * Takes the 24 values in the order they are written to a Parcel: 15 strings, the product list,
     * then 8 more strings. Callers must keep positions straight, because any two String arguments
     * can trade places without a compile error.
     */
    public ViewBillResponse(String x_CUSTID, String x_CUSTNM, String x_EMPID, String x_EMPMN, String x_TOTCARTAMT,
                            String x_PROMOCD, String x_MINCART, String x_CAPVALUE, String x_DISCOUNT, String x_DISCOUNTTYPE,
                            String x_PENDINGAMT, String x_GRANT, String x_APAID, String x_BALAMT, String x_CBALDUEDATE,
                            List<ViewBillProductList> states, String promodisc, String amttype, String x_prdnm, String x_prdamt,
                            String x_amtpaid, String x_prevpend, String x_prevpend_type, String x_taxamt) {
        X_CUSTID = x_CUSTID;
        X_CUSTNM = x_CUSTNM;
        X_EMPID = x_EMPID;
        X_EMPMN = x_EMPMN;
        X_TOTCARTAMT = x_TOTCARTAMT;
        X_PROMOCD = x_PROMOCD;
        X_MINCART = x_MINCART;
        X_CAPVALUE = x_CAPVALUE;
        X_DISCOUNT = x_DISCOUNT;
        X_DISCOUNTTYPE = x_DISCOUNTTYPE;
        X_PENDINGAMT = x_PENDINGAMT;
        X_GRANT = x_GRANT;
        X_APAID = x_APAID;
        X_BALAMT = x_BALAMT;
        X_CBALDUEDATE = x_CBALDUEDATE;
        this.states = states;
        X_PROMODISC = promodisc;
        X_AMTTYPE = amttype;
        X_PRDNM = x_prdnm;
        X_PRDAMT = x_prdamt;
        X_AMTPAID = x_amtpaid;
        X_PREV_PEND = x_prevpend;

        X_PREV_PEND_TYPE = x_prevpend_type;
        X_TAXAMT = x_taxamt;
    }

    /**
     * The getters and setters pass the stored values through unchanged, with no parsing or checks.
     */
    public String getX_CUSTID() {
        return X_CUSTID;
    }

    public void setX_CUSTID(String x_CUSTID) {
        X_CUSTID = x_CUSTID;
    }

    public String getX_CUSTNM() {
        return X_CUSTNM;
    }

    public void setX_CUSTNM(String x_CUSTNM) {
        X_CUSTNM = x_CUSTNM;
    }

    public String getX_EMPID() {
        return X_EMPID;
    }

    public void setX_EMPID(String x_EMPID) {
        X_EMPID = x_EMPID;
    }

    public String getX_EMPMN() {
        return X_EMPMN;
    }

    public void setX_EMPMN(String x_EMPMN) {
        X_EMPMN = x_EMPMN;
    }

    public String getX_TOTCARTAMT() {
        return X_TOTCARTAMT;
    }

    public void setX_TOTCARTAMT(String x_TOTCARTAMT) {
        X_TOTCARTAMT = x_TOTCARTAMT;
    }

    public String getX_PROMOCD() {
        return X_PROMOCD;
    }

    public void setX_PROMOCD(String x_PROMOCD) {
        X_PROMOCD = x_PROMOCD;
    }

    public String getX_MINCART() {
        return X_MINCART;
    }

    public void setX_MINCART(String x_MINCART) {
        X_MINCART = x_MINCART;
    }

    public String getX_CAPVALUE() {
        return X_CAPVALUE;
    }

    public void setX_CAPVALUE(String x_CAPVALUE) {
        X_CAPVALUE = x_CAPVALUE;
    }

    public String getX_DISCOUNT() {
        return X_DISCOUNT;
    }

    public void setX_DISCOUNT(String x_DISCOUNT) {
        X_DISCOUNT = x_DISCOUNT;
    }

    public String getX_DISCOUNTTYPE() {
        return X_DISCOUNTTYPE;
    }

    public void setX_DISCOUNTTYPE(String x_DISCOUNTTYPE) {
        X_DISCOUNTTYPE = x_DISCOUNTTYPE;
    }

    public String getX_PENDINGAMT() {
        return X_PENDINGAMT;
    }

    public void setX_PENDINGAMT(String x_PENDINGAMT) {
        X_PENDINGAMT = x_PENDINGAMT;
    }

    public String getX_GRANT() {
        return X_GRANT;
    }

    public void setX_GRANT(String x_GRANT) {
        X_GRANT = x_GRANT;
    }

    public String getX_APAID() {
        return X_APAID;
    }

    public void setX_APAID(String x_APAID) {
        X_APAID = x_APAID;
    }

    public String getX_BALAMT() {
        return X_BALAMT;
    }

    public void setX_BALAMT(String x_BALAMT) {
        X_BALAMT = x_BALAMT;
    }

    public String getX_CBALDUEDATE() {
        return X_CBALDUEDATE;
    }

    public void setX_CBALDUEDATE(String x_CBALDUEDATE) {
        X_CBALDUEDATE = x_CBALDUEDATE;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<ViewBillProductList> getStates() {
        return states;
    }

    public void setStates(List<ViewBillProductList> states) {
        this.states = states;
    }

    public String getX_PROMODISC() {
        return X_PROMODISC;
    }

    public void setX_PROMODISC(String x_PROMODISC) {
        X_PROMODISC = x_PROMODISC;
    }

    public String getX_AMTTYPE() {
        return X_AMTTYPE;
    }

    public void setX_AMTTYPE(String x_AMTTYPE) {
        X_AMTTYPE = x_AMTTYPE;
    }

    public String getX_PRDNM() {
        return X_PRDNM;
    }

    public void setX_PRDNM(String x_PRDNM) {
        X_PRDNM = x_PRDNM;
    }

    public String getX_PRDAMT() {
        return X_PRDAMT;
    }

    public void setX_PRDAMT(String x_PRDAMT) {
        X_PRDAMT = x_PRDAMT;
    }

    public String getX_AMTPAID() {
        return X_AMTPAID;
    }

    public void setX_AMTPAID(String x_AMTPAID) {
        X_AMTPAID = x_AMTPAID;
    }

    public String getX_PREV_PEND() {
        return X_PREV_PEND;
    }

    public void setX_PREV_PEND(String x_PREV_PEND) {
        X_PREV_PEND = x_PREV_PEND;
    }

    public String getX_PREV_PEND_TYPE() {
        return X_PREV_PEND_TYPE;
    }

    public void setX_PREV_PEND_TYPE(String x_PREV_PEND_TYPE) {
        X_PREV_PEND_TYPE = x_PREV_PEND_TYPE;
    }

    public String getX_TAXAMT() {
        return X_TAXAMT;
    }

    public void setX_TAXAMT(String x_TAXAMT) {
        X_TAXAMT = x_TAXAMT;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 15 leading strings, then the product list, then the 8 trailing strings. The
     * Parcel constructor reads against this exact sequence, so a field added here must be read at
     * the same index there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X_CUSTID);
        dest.writeString(this.X_CUSTNM);
        dest.writeString(this.X_EMPID);
        dest.writeString(this.X_EMPMN);
        dest.writeString(this.X_TOTCARTAMT);
        dest.writeString(this.X_PROMOCD);
        dest.writeString(this.X_MINCART);
        dest.writeString(this.X_CAPVALUE);
        dest.writeString(this.X_DISCOUNT);
        dest.writeString(this.X_DISCOUNTTYPE);
        dest.writeString(this.X_PENDINGAMT);
        dest.writeString(this.X_GRANT);
        dest.writeString(this.X_APAID);
        dest.writeString(this.X_BALAMT);
        dest.writeString(this.X_CBALDUEDATE);
        // writeTypedList stores the element count first, or -1 for a null list, and then writes
        // each element through its own writeToParcel.
        dest.writeTypedList(this.states);
        dest.writeString(this.X_PROMODISC);
        dest.writeString(this.X_AMTTYPE);
        dest.writeString(this.X_PRDNM);
        dest.writeString(this.X_PRDAMT);
        dest.writeString(this.X_AMTPAID);
        dest.writeString(this.X_PREV_PEND);
        dest.writeString(this.X_PREV_PEND_TYPE);
        dest.writeString(this.X_TAXAMT);

    }

    /**
     * Reads the values back one by one in write order. A Parcel holds no field names, so a
     * mismatch would not fail; it would shift every later value into the wrong field.
     */
    protected ViewBillResponse(Parcel in) {
        this.X_CUSTID = in.readString();
        this.X_CUSTNM = in.readString();
        this.X_EMPID = in.readString();
        this.X_EMPMN = in.readString();
        this.X_TOTCARTAMT = in.readString();
        this.X_PROMOCD = in.readString();
        this.X_MINCART = in.readString();
        this.X_CAPVALUE = in.readString();
        this.X_DISCOUNT = in.readString();
        this.X_DISCOUNTTYPE = in.readString();
        this.X_PENDINGAMT = in.readString();
        this.X_GRANT = in.readString();
        this.X_APAID = in.readString();
        this.X_BALAMT = in.readString();
        this.X_CBALDUEDATE = in.readString();
        // Reads the count written by writeTypedList and builds each element with
        // ViewBillProductList.CREATOR; a count of -1 gives back null.
        this.states = in.createTypedArrayList(ViewBillProductList.CREATOR);

        this.X_PROMODISC = in.readString();
        this.X_AMTTYPE = in.readString();
        this.X_PRDNM = in.readString();
        this.X_PRDAMT = in.readString();
        this.X_AMTPAID = in.readString();
        this.X_PREV_PEND = in.readString();
        this.X_PREV_PEND_TYPE = in.readString();
        this.X_TAXAMT = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<ViewBillResponse> CREATOR = new Creator<ViewBillResponse>() {
        @Override
        public ViewBillResponse createFromParcel(Parcel source) {
            return new ViewBillResponse(source);
        }

        @Override
        public ViewBillResponse[] newArray(int size) {
            return new ViewBillResponse[size];
        }
    };
}
