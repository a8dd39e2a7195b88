/*
 * Holds the data for one appointment booking as eighteen String fields. Gson writes them as JSON
 * under the upper-case keys given by @SerializedName, and Android's Parcel mechanism copies them
 * between components. Callers fill it through the all-argument constructor or the setters.
 * writeToParcel and the protected Parcel constructor must list the fields in the same order,
 * because a Parcel stores values by position, not by name. Quantities, discount and totals are
 * Strings too, so whoever builds the object does any number formatting.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentRequest implements Parcelable{

    @SerializedName("ROLL")
    private String user_roll;
    @SerializedName("P_TOKEN")
    private String token;
    @SerializedName("P_SALOND")
    private String salonId;
    @SerializedName("P_CUSTID")
    private String custId;
    @SerializedName("P_EMPID")
    private String empId;
    /**
     * The field name suggests one dependant, but it is sent under the plural key P_DEPIDS; the
     * single string is passed on exactly as given.
     */
    @SerializedName("P_DEPIDS")
    private String dependantId;
    @SerializedName("P_BOOKDATE")
    private String bookDate;
    @SerializedName("P_BOOKTIME")
    private String bookTime;
    @SerializedName("P_QTY")
    private String qty;
    @SerializedName("P_TDISC")
    private String disc;
    @SerializedName("P_TBILL")
    private String billTotal;
    @SerializedName("P_PINS")
    private String instructions;
    @SerializedName("P_METHOD")
    private String pmntMethod;
    @SerializedName("P_SLOTCNT")
    private String P_SLOTCNT;
    @SerializedName("P_ORDTYPE")
    private String P_ORDTYPE;
    /**
     * Gson writes a String field as a JSON string, not as a JSON array, so any list of products
     * must already be encoded into this text before it is set.
     */
    @SerializedName("P_PRODUCT_ARRAY")
    private String services;
    /**
     * The promo code and the promo amount are set separately, so the caller must keep them
     * consistent.
     */
    @SerializedName("P_PROMOCD")
    private String promocode;
    @SerializedName("P_PROMOAMT")
    private String promoamt;


    /**
     * Parameters follow the same order as the fields and writeToParcel. Each value is stored as
     * given, so a null stays null, and Gson leaves it out of the JSON unless its instance enables
     * serializeNulls.
     */
    public AppointmentRequest(String user_roll, String token, String salonId, String custId, String empId, String dependantId, String bookDate, String bookTime, String qty, String disc, String billTotal, String instructions, String pmntMethod, String P_SLOTCNT, String P_ORDTYPE, String services, String promocode, String promoamt) {
        this.user_roll = user_roll;
        this.token = token;
        this.salonId = salonId;
        this.custId = custId;
        this.empId = empId;
        this.dependantId = dependantId;
        this.bookDate = bookDate;
        this.bookTime = bookTime;
        this.qty = qty;
        this.disc = disc;
        this.billTotal = billTotal;
        this.instructions = instructions;
        this.pmntMethod = pmntMethod;
        this.P_SLOTCNT = P_SLOTCNT;
        this.P_ORDTYPE = P_ORDTYPE;
        this.services = services;
        this.promocode = promocode;
        this.promoamt = promoamt;
    }

    public String getUser_roll() {
        return user_roll;
    }

    public void setUser_roll(String user_roll) {
        this.user_roll = user_roll;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getDependantId() {
        return dependantId;
    }

    public void setDependantId(String dependantId) {
        this.dependantId = dependantId;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public String getBillTotal() {
        return billTotal;
    }

    public void setBillTotal(String billTotal) {
        this.billTotal = billTotal;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPmntMethod() {
        return pmntMethod;
    }

    public void setPmntMethod(String pmntMethod) {
        this.pmntMethod = pmntMethod;
    }

    public String getP_SLOTCNT() {
        return P_SLOTCNT;
    }

    /**
     * The parameter's lower-case p keeps it distinct from the field, which is why the unqualified
     * assignment sets the field rather than the parameter.
     */
    public void setP_SLOTCNT(String p_SLOTCNT) {
        P_SLOTCNT = p_SLOTCNT;
    }

    public String getP_ORDTYPE() {
        return P_ORDTYPE;
    }

    public void setP_ORDTYPE(String p_ORDTYPE) {
        P_ORDTYPE = p_ORDTYPE;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen fields in declaration order, and the Parcel constructor reads them back
     * in that same order. If one write is dropped or moved, every later value shifts by one on
     * read; for example, without the token write, salonId would be read into token.
     * Parcel.writeString accepts null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_roll);
        dest.writeString(this.token);
        dest.writeString(this.salonId);
        dest.writeString(this.custId);
        dest.writeString(this.empId);
        dest.writeString(this.dependantId);
        dest.writeString(this.bookDate);
        dest.writeString(this.bookTime);
        dest.writeString(this.qty);
        dest.writeString(this.disc);
        dest.writeString(this.billTotal);
        dest.writeString(this.instructions);
        dest.writeString(this.pmntMethod);
        dest.writeString(this.P_SLOTCNT);
        dest.writeString(this.P_ORDTYPE);
        dest.writeString(this.services);
        dest.writeString(this.promocode);
        dest.writeString(this.promoamt);
    }

    public String getPromoamt() {
        return promoamt;
    }

    public void setPromoamt(String promoamt) {
        this.promoamt = promoamt;
    }

    /**
     * CREATOR calls this to rebuild an instance. Each readString here must match the write at the
     * same position in writeToParcel.
     */
    protected AppointmentRequest(Parcel in) {
        this.user_roll = in.readString();
        this.token = in.readString();
        this.salonId = in.readString();
        this.custId = in.readString();
        this.empId = in.readString();
        this.dependantId = in.readString();
        this.bookDate = in.readString();
        this.bookTime = in.readString();
        this.qty = in.readString();
        this.disc = in.readString();
        this.billTotal = in.readString();
        this.instructions = in.readString();
        this.pmntMethod = in.readString();
        this.P_SLOTCNT = in.readString();
        this.P_ORDTYPE = in.readString();
        this.services = in.readString();
        this.promocode = in.readString();
        this.promoamt = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AppointmentRequest> CREATOR = new Parcelable.Creator<AppointmentRequest>() {
        @Override
        public AppointmentRequest createFromParcel(Parcel source) {
            return new AppointmentRequest(source);
        }

        @Override
        public AppointmentRequest[] newArray(int size) {
            return new AppointmentRequest[size];
        }
    };

}
