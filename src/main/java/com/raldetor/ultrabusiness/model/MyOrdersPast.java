/*
 * Holds one past order record as Gson parses it from JSON, using the X_ keys on each field, and
 * carries it between Android components as a Parcelable. Every order header value is kept as a
 * string, including amounts, quantities and dates, so any arithmetic or formatting is left to
 * whoever reads them. Nested order lines are kept in subServices as SubMyOrdersPast objects, which
 * are flattened into the same parcel as the header. writeToParcel and the Parcel constructor must
 * walk the fields in the same order, because a parcel stores values by position and not by name.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances are mutable: every field has a public setter, and nothing checks the values, so null
 * or empty strings pass through unchanged.
 */
public class MyOrdersPast implements Parcelable {

    /**
     * Each SerializedName gives the JSON key that Gson reads into or writes from the field, so the
     * Java field name plays no part in parsing.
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

    @SerializedName("X_TIME")
    private String timing;

    @SerializedName("X_TIME1")
    private String timeslot;

    @SerializedName("X_QTY")
    private String qty;

    @SerializedName("X_DISCOUNT")
    private String discount;

    @SerializedName("X_TOTBILL")
    private String titalBill;

    @SerializedName("X_SPEINS")
    private String instructions;

    @SerializedName("X_PAY_MODE")
    private String paymntMode;

    @SerializedName("X_ORDER_STS")
    private String sts;

    /**
     * Nested order lines; Gson builds one SubMyOrdersPast for each element of the JSON array, and
     * the field stays null when the key is absent.
     */
    @SerializedName("X_SUB_ORDER_LIST")
    private List<SubMyOrdersPast> subServices;

    /**
     * The remaining fields use their JSON key as the Java name too, so their getters and setters
     * carry the X_ prefix.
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




    public MyOrdersPast(List<MyOrdersPast> trainingStatusInfo) {
    }

    /**
     * Stores each argument as given, in the same positional order as the field list. The
     * subServices list is kept by reference, so later changes to the caller's list show up here.
     */
    public MyOrdersPast(String id, String custId, String custName, String empId, String empName, String bookDate,
                        String timing, String timeslot, String qty, String discount, String titalBill, String instructions,
                        String paymntMode, String sts, List<SubMyOrdersPast> subServices, String X_OUTSTA, String X_AMTPAID,
                        String X_PRDNM, String X_PRDAMT, String X_PROMODISC, String X_AMTTYPE, String X_PREV_PEND,
                        String X_PREV_PEND_TYPE, String X_TAXAMT) {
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
        this.X_OUTSTA = X_OUTSTA;
        this.X_AMTPAID = X_AMTPAID;
        this.X_PRDNM = X_PRDNM;
        this.X_PRDAMT = X_PRDAMT;
        this.X_PROMODISC = X_PROMODISC;
        this.X_AMTTYPE = X_AMTTYPE;
        this.X_PREV_PEND = X_PREV_PEND;
        this.X_PREV_PEND_TYPE = X_PREV_PEND_TYPE;
        this.X_TAXAMT = X_TAXAMT;

    }

    /**
     * Gson uses this no-argument constructor when one exists and then sets the annotated fields by
     * reflection, leaving any absent key's field null.
     */
    public MyOrdersPast() {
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
    /**
     * Returns the stored list itself, so a caller that modifies it changes this order's lines.
     */
    public List<SubMyOrdersPast> getSubServices() {
        return subServices;
    }
    public void setSubServices(List<SubMyOrdersPast> subServices) {
        this.subServices = subServices;
    }
    public String getX_OUTSTA() {
        return X_OUTSTA;
    }

    public void setX_OUTSTA(String X_OUTSTA) {
        this.X_OUTSTA = X_OUTSTA;
    }

    public String getX_AMTPAID() {
        return X_AMTPAID;
    }

    public void setX_AMTPAID(String X_AMTPAID) {
        this.X_AMTPAID = X_AMTPAID;
    }

    public String getX_PRDNM() {
        return X_PRDNM;
    }

    public void setX_PRDNM(String X_PRDNM) {
        this.X_PRDNM = X_PRDNM;
    }

    public String getX_PRDAMT() {
        return X_PRDAMT;
    }

    public void setX_PRDAMT(String X_PRDAMT) {
        this.X_PRDAMT = X_PRDAMT;
    }

    public String getX_PROMODISC() {
        return X_PROMODISC;
    }

    public void setX_PROMODISC(String X_PROMODISC) {
        this.X_PROMODISC = X_PROMODISC;
    }

    public String getX_AMTTYPE() {
        return X_AMTTYPE;
    }

    public void setX_AMTTYPE(String X_AMTTYPE) {
        this.X_AMTTYPE = X_AMTTYPE;
    }

    public String getX_PREV_PEND() {
        return X_PREV_PEND;
    }

    public void setX_PREV_PEND(String X_PREV_PEND) {
        this.X_PREV_PEND = X_PREV_PEND;
    }

    public String getX_PREV_PEND_TYPE() {
        return X_PREV_PEND_TYPE;
    }

    public void setX_PREV_PEND_TYPE(String X_PREV_PEND_TYPE) {
        this.X_PREV_PEND_TYPE = X_PREV_PEND_TYPE;
    }

    public String getX_TAXAMT() {
        return X_TAXAMT;
    }

    public void setX_TAXAMT(String X_TAXAMT) {
        this.X_TAXAMT = X_TAXAMT;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields strictly in declaration order. Parcel keeps no names, so this sequence is the
     * format that the Parcel constructor reads back. Adding or moving a field means changing both
     * methods the same way, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(custId);
        parcel.writeString(custName);
        parcel.writeString(empId);
        parcel.writeString(empName);
        parcel.writeString(bookDate);
        parcel.writeString(timing);
        parcel.writeString(timeslot);
        parcel.writeString(qty);
        parcel.writeString(discount);
        parcel.writeString(titalBill);
        parcel.writeString(instructions);
        parcel.writeString(paymntMode);
        parcel.writeString(sts);
        // writeTypedList writes the element count and then each SubMyOrdersPast's own
        // writeToParcel output. A null list is written as a count of -1.
        parcel.writeTypedList(subServices);
        parcel.writeString(X_OUTSTA);
        parcel.writeString(X_AMTPAID);
        parcel.writeString(X_PRDNM );
        parcel.writeString(X_PRDAMT );
        parcel.writeString(X_PROMODISC );
        parcel.writeString(X_AMTTYPE );
        parcel.writeString(X_PREV_PEND );
        parcel.writeString(X_PREV_PEND_TYPE );
        parcel.writeString(X_TAXAMT );
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them: fourteen strings, then the
     * list, then nine more strings.
     */
    public MyOrdersPast(Parcel parcel) {
        id = parcel.readString();
        custId = parcel.readString();
        custName = parcel.readString();
        empId = parcel.readString();
        empName = parcel.readString();
        bookDate = parcel.readString();
        timing = parcel.readString();
        timeslot = parcel.readString();
        qty = parcel.readString();
        discount = parcel.readString();
        titalBill = parcel.readString();
        instructions = parcel.readString();
        paymntMode = parcel.readString();
        sts = parcel.readString();
        // createTypedArrayList reads the count and calls SubMyOrdersPast.CREATOR once per element.
        // A count of -1 gives back null, so a null list survives the round trip as null.
        subServices = parcel.createTypedArrayList(SubMyOrdersPast.CREATOR);
        X_OUTSTA = parcel.readString();
        X_AMTPAID = parcel.readString();
        X_PRDNM = parcel.readString();
        X_PRDAMT = parcel.readString();
        X_PROMODISC = parcel.readString();
        X_AMTTYPE = parcel.readString();
        X_PREV_PEND = parcel.readString();
        X_PREV_PEND_TYPE = parcel.readString();
        X_TAXAMT = parcel.readString();
    }
    /**
     * Android looks up this static field named CREATOR to recreate instances from a parcel, for
     * example when an order is passed in an Intent extra or a Bundle.
     */
    public static final Creator<MyOrdersPast> CREATOR = new Creator<MyOrdersPast>() {
        @Override
        public MyOrdersPast createFromParcel(Parcel in) {
            return new MyOrdersPast(in);
        }

        @Override
        public MyOrdersPast[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            return new MyOrdersPast[i];
        }
    };
}
