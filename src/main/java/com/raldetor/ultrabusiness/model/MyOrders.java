/*
 * An order record holding the customer and employee ids and names, booking date, two time values,
 * quantity, discount, bill, instructions, payment mode, status and a list of SubMyOrders lines. It
 * also holds outstanding, paid, product, promo-discount, previous-pending and tax values. Gson
 * fills it from the X_-prefixed JSON keys, including the nested X_SUB_ORDER_LIST array. The
 * Parcelable code writes and reads the same twenty-four values in one fixed order, with the
 * sub-order list fifteenth. Every amount and count is kept as a String, so callers must parse them
 * before doing any arithmetic.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrders implements Parcelable {
    /**
     * The Java names here differ from the JSON keys, so the annotation alone binds X_ORDER_ID to
     * id. Once a field is annotated, Gson does not use its Java name.
     */
    @SerializedName("X_ORDER_ID")
    private String id;

    @SerializedName("X_CUSTOMER_ID")
    private String custId;

    @SerializedName("X_CUSTOMER_NAME")
    private String custName;

    @SerializedName("X_EMPLOYEE_ID")
    private String empId;

    @SerializedName("X_EMPLOYEE_NAME")
    private String empName;

    @SerializedName("X_BOOK_DATE")
    private String bookDate;

    /**
     * X_TIME and X_TIME1 are separate keys: X_TIME fills timing and X_TIME1 fills timeslot.
     */
    @SerializedName("X_TIME")
    private String timing;

    @SerializedName("X_TIME1")
    private String timeslot;

    @SerializedName("X_QTY")
    private String qty;

    @SerializedName("X_DISCOUNT")
    private String discount;

    /**
     * Bound to the key X_TOTBILL. The field and its accessors keep the name titalBill.
     */
    @SerializedName("X_TOTBILL")
    private String titalBill;

    @SerializedName("X_SPEINS")
    private String instructions;

    @SerializedName("X_PAY_MODE")
    private String paymntMode;

    @SerializedName("X_ORDER_STS")
    private String sts;

    /**
     * Gson builds each element of the JSON array as a SubMyOrders. If the key is absent, the list
     * stays null.
     */
    @SerializedName("X_SUB_ORDER_LIST")
    private List<SubMyOrders> subServices;

    /**
     * From here on the fields use the JSON key as their Java name, but the annotations still
     * decide the mapping.
     */
    @SerializedName("X_OUTSTA")
    private String X_OUTSTA;

    @SerializedName("X_AMTPAID")
    private String X_AMTPAID;
    @SerializedName("X_PRDNM")
    private String X_PRDNM;
    @SerializedName("X_PRDAMT")
    private String X_PRDAMT;
    @SerializedName("X_PROMODISC")
    private String X_PROMODISC;
    @SerializedName("X_AMTTYPE")
    private String X_AMTTYPE;

    @SerializedName("X_PREV_PEND")
    private String X_PREV_PEND;
    @SerializedName("X_PREV_PEND_TYPE")
    private String X_PREV_PEND_TYPE;
    @SerializedName("X_TAXAMT")
    private String X_TAXAMT;

    /**
     * Assigns all twenty-four values in parameter order. The list is stored by reference, so later
     * changes the caller makes to it show through getSubServices.
     */
    public MyOrders(String id, String custId, String custName, String empId, String empName, String bookDate, String timing, String timeslot, String qty, String discount, String titalBill, String instructions, String paymntMode, String sts, List<SubMyOrders> subServices, String x_OUTSTA, String x_AMTPAID, String x_PRDNM, String x_PRDAMT, String x_PROMODISC, String x_AMTTYPE, String x_PREV_PEND, String x_PREV_PEND_TYPE, String x_TAXAMT) {
        this.id = id;
        this.custId = custId;
        this.custName = custName;
        this.empId = empId;
        this.empName = empName;
        this.bookDate = bookDate;
        this.timing = timing;
        this.timeslot = timeslot;
        this.qty = qty;
        this.discount = discount;
        this.titalBill = titalBill;
        this.instructions = instructions;
        this.paymntMode = paymntMode;
        this.sts = sts;
        this.subServices = subServices;
        X_OUTSTA = x_OUTSTA;
        X_AMTPAID = x_AMTPAID;
        X_PRDNM = x_PRDNM;
        X_PRDAMT = x_PRDAMT;
        X_PROMODISC = x_PROMODISC;
        X_AMTTYPE = x_AMTTYPE;

        X_PREV_PEND = x_PREV_PEND;
        X_PREV_PEND_TYPE = x_PREV_PEND_TYPE;
        X_TAXAMT = x_TAXAMT;
    }

    public MyOrders(List<MyOrders> data) {
    }

    /**
     * Gson can create instances through this no-arg constructor and then set each annotated field
     * by reflection.
     */
    public MyOrders() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(String timeslot) {
        this.timeslot = timeslot;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTitalBill() {
        return titalBill;
    }

    public void setTitalBill(String titalBill) {
        this.titalBill = titalBill;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPaymntMode() {
        return paymntMode;
    }

    public void setPaymntMode(String paymntMode) {
        this.paymntMode = paymntMode;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public List<SubMyOrders> getSubServices() {
        return subServices;
    }

    public void setSubServices(List<SubMyOrders> subServices) {
        this.subServices = subServices;
    }

    public String getX_OUTSTA() {
        return X_OUTSTA;
    }

    public void setX_OUTSTA(String x_OUTSTA) {
        X_OUTSTA = x_OUTSTA;
    }

    public String getX_AMTPAID() {
        return X_AMTPAID;
    }

    public void setX_AMTPAID(String x_AMTPAID) {
        X_AMTPAID = x_AMTPAID;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen strings, then the sub-order list, then nine more strings. The Parcel
     * constructor must read them in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(custId);
        dest.writeString(custName);
        dest.writeString(empId);
        dest.writeString(empName);
        dest.writeString(bookDate);
        dest.writeString(timing);
        dest.writeString(timeslot);
        dest.writeString(qty);
        dest.writeString(discount);
        dest.writeString(titalBill);
        dest.writeString(instructions);
        dest.writeString(paymntMode);
        dest.writeString(sts);
        // writeTypedList writes a count and then each element through its own writeToParcel. For a
        // null list it writes a count of -1.
        dest.writeTypedList(subServices);
        dest.writeString(X_OUTSTA);
        dest.writeString(X_AMTPAID);
        dest.writeString(X_PRDNM);
        dest.writeString(X_PRDAMT);
        dest.writeString(X_PROMODISC);
        dest.writeString(X_AMTTYPE);
        dest.writeString(X_PREV_PEND);
        dest.writeString(X_PREV_PEND_TYPE);
        dest.writeString(X_TAXAMT);
    }


    /**
     * Mirrors writeToParcel step for step; the parameter named dest is the source parcel here. If
     * a field is added to only one side, every later read shifts, so X_TAXAMT, for example, would
     * receive whatever string comes next in the parcel.
     */
    public MyOrders(Parcel dest) {
        this.id = dest.readString();
        this.custId = dest.readString();
        this.custName = dest.readString();
        this.empId = dest.readString();
        this.empName = dest.readString();
        this.bookDate = dest.readString();
        this.timing = dest.readString();
        this.timeslot = dest.readString();
        this.qty = dest.readString();
        this.discount = dest.readString();
        this.titalBill = dest.readString();
        this.instructions = dest.readString();
        this.paymntMode = dest.readString();
        this.sts = dest.readString();
        // Rebuilds each element with SubMyOrders.CREATOR and returns a new ArrayList, not the list
        // instance that was written. A -1 count comes back as null.
        this.subServices = dest.createTypedArrayList(SubMyOrders.CREATOR);
        this.X_OUTSTA = dest.readString();
        this.X_AMTPAID = dest.readString();
        this.X_PRDNM = dest.readString();
        this.X_PRDAMT = dest.readString();
        this.X_PROMODISC = dest.readString();
        this.X_AMTTYPE = dest.readString();
        X_PREV_PEND = dest.readString();
        X_PREV_PEND_TYPE = dest.readString();
        X_TAXAMT = dest.readString();
    }

    /**
     * The framework finds this static CREATOR by name when it rebuilds an order or an order array
     * from a Parcel.
     */
    public static final Creator<MyOrders> CREATOR = new Creator<MyOrders>() {
        @Override
        public MyOrders createFromParcel(Parcel source) {
            return new MyOrders(source);
        }

        @Override
        public MyOrders[] newArray(int size) {
            return new MyOrders[size];
        }
    };


}
