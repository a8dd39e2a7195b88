/*
 * A cancelled-order record that uses the same first fifteen JSON keys as MyOrders, from X_ORDER_ID
 * through X_SUB_ORDER_LIST. Its sub-order lines are SubMyOrdersCancel objects. Gson fills it from
 * JSON and skips keys that have no matching field here. The Parcelable code writes fourteen
 * strings and then the typed list, and the Parcel constructor reads them back in that same order.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrdersCancelled implements Parcelable {
    /**
     * The annotation binds X_ORDER_ID to id. As with the other fields, the Java name plays no part
     * in the JSON mapping.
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

    /**
     * X_TIME fills timing and X_TIME1 fills timeslot; they are two distinct keys.
     */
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
     * Declared with SubMyOrdersCancel, so Gson builds each array element as that class and the
     * parcel code relies on its CREATOR. If the key is absent, the list stays null.
     */
    @SerializedName("X_SUB_ORDER_LIST")
    private List<SubMyOrdersCancel> subServices;

    /**
     * Stores every argument as given. The list is kept by reference, so later edits the caller
     * makes to that list show in this object.
     */
    public MyOrdersCancelled(String id, String custId, String custName, String empId, String empName, String bookDate, String timing, String timeslot, String qty, String discount, String titalBill, String instructions, String paymntMode, String sts, List<SubMyOrdersCancel> subServices) {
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
    }

    public MyOrdersCancelled(List<MyOrdersCancelled> data) {
    }

    /**
     * Gson can create instances through this no-arg constructor and then set each annotated field
     * by reflection.
     */
    public MyOrdersCancelled() {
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

    public List<SubMyOrdersCancel> getSubServices() {
        return subServices;
    }

    public void setSubServices(List<SubMyOrdersCancel> subServices) {
        this.subServices = subServices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen strings first and the sub-order list last. For a null list,
     * writeTypedList writes a count of -1.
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
        dest.writeTypedList(subServices);
    }


    /**
     * Reads in the order writeToParcel writes; dest names the source parcel here. Reading the
     * strings in a different order would not throw, but it would put values in the wrong fields,
     * for example the status into paymntMode.
     */
    public MyOrdersCancelled(Parcel dest) {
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
        // createTypedArrayList turns a -1 count back into null. So a null list survives the round
        // trip as null, and an empty list comes back empty.
        this.subServices = dest.createTypedArrayList(SubMyOrdersCancel.CREATOR);
    }

    /**
     * The framework finds this static CREATOR by name to rebuild a cancelled order or an array of
     * them from a Parcel.
     */
    public static final Creator<MyOrdersCancelled> CREATOR = new Creator<MyOrdersCancelled>() {
        @Override
        public MyOrdersCancelled createFromParcel(Parcel source) {
            return new MyOrdersCancelled(source);
        }

        @Override
        public MyOrdersCancelled[] newArray(int size) {
            return new MyOrdersCancelled[size];
        }
    };

}
