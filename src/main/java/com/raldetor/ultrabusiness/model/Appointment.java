/*
 * Describes one appointment: salon, assistant and customer details, payment and promo text, an int
 * status, a list of AppointmentDetails, four long time values and two flags. Gson fills it from
 * JSON, where the keys bookedForOther and deleted map onto the is-prefixed flag fields. Android
 * can hand it between components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the same 21 fields in the same order, so any new field must go at the same position in both.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Appointment implements Parcelable {

	/**
	 * salonId is a String while the other ids are long, so the parcel writes it with writeString
	 * and the ids with writeLong.
	 */
	private String salonId;
	private long appointmentId;
	private long assistantId;
	private long customerId;
	private String assistantName;
	private String customerFirstName;
	private String customerLastName;
	private String mobileNo;
	private String paymentMode;
	private String promoCode;
	private String specialInstructions;
	private String bookedBy;
	private String type;
	private int status;
	/**
	 * A null list survives parcelling as null, because writeTypedList writes a null marker and
	 * createTypedArrayList returns null for it.
	 */
	private List<AppointmentDetails> appointmentDetails;
	private long startTime;
	private long endTime;
	private long createdOn;
	private long lastUpdated;

	/**
	 * Without this name Gson would look for a JSON key isBookedForOther; the annotation binds the
	 * key bookedForOther instead.
	 */
	@SerializedName("bookedForOther")
	private boolean isBookedForOther;

	/**
	 * Binds the JSON key deleted to this field, in the same way as the flag above.
	 */
	@SerializedName("deleted")
	private boolean isDeleted;

	/**
	 * Leaves every id and time at 0, every flag false and every reference null, for Gson or
	 * callers to fill.
	 */
	public Appointment() {
	}

    /**
     * Takes every field except appointmentId, createdOn, lastUpdated and isDeleted, which stay at
     * 0, 0, 0 and false.
     */
    public Appointment(String salonId, long assistantId, long customerId, String assistantName, String customerFirstName, String customerLastName, String mobileNo, String paymentMode, String promoCode, String specialInstructions, String bookedBy, String type, int status, List<AppointmentDetails> appointmentDetails, long startTime, long endTime, boolean isBookedForOther) {
        this.salonId = salonId;
        this.assistantId = assistantId;
        this.customerId = customerId;
        this.assistantName = assistantName;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.mobileNo = mobileNo;
        this.paymentMode = paymentMode;
        this.promoCode = promoCode;
        this.specialInstructions = specialInstructions;
        this.bookedBy = bookedBy;
        this.type = type;
        this.status = status;
        this.appointmentDetails = appointmentDetails;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isBookedForOther = isBookedForOther;
    }

    /**
     * Sets only startTime; all other fields keep their defaults.
     */
    public Appointment(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Takes all 21 fields in declaration order, the same set a full parcel round trip restores.
	 */
	public Appointment(String salonId, long appointmentId, long assistantId, long customerId, String assistantName, String customerFirstName, String customerLastName, String mobileNo, String paymentMode, String promoCode, String specialInstructions, String bookedBy, String type, int status, List<AppointmentDetails> appointmentDetails, long startTime, long endTime, long createdOn, long lastUpdated, boolean isBookedForOther, boolean isDeleted) {
		this.salonId = salonId;
		this.appointmentId = appointmentId;
		this.assistantId = assistantId;
		this.customerId = customerId;
		this.assistantName = assistantName;
		this.customerFirstName = customerFirstName;
		this.customerLastName = customerLastName;
		this.mobileNo = mobileNo;
		this.paymentMode = paymentMode;
		this.promoCode = promoCode;
		this.specialInstructions = specialInstructions;
		this.bookedBy = bookedBy;
		this.type = type;
		this.status = status;
		this.appointmentDetails = appointmentDetails;
		this.startTime = startTime;
		this.endTime = endTime;
		this.createdOn = createdOn;
		this.lastUpdated = lastUpdated;
		this.isBookedForOther = isBookedForOther;
		this.isDeleted = isDeleted;
	}

	public String getSalonId() {
		return salonId;
	}

	public void setSalonId(String salonId) {
		this.salonId = salonId;
	}

	public long getAppointmentId() {
		return appointmentId;
	}

	public void setAppointmentId(long appointmentId) {
		this.appointmentId = appointmentId;
	}

	public long getAssistantId() {
		return assistantId;
	}

	public void setAssistantId(long assistantId) {
		this.assistantId = assistantId;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public String getAssistantName() {
		return assistantName;
	}

	public void setAssistantName(String assistantName) {
		this.assistantName = assistantName;
	}

	public String getCustomerFirstName() {
		return customerFirstName;
	}

	public void setCustomerFirstName(String customerFirstName) {
		this.customerFirstName = customerFirstName;
	}

	public String getCustomerLastName() {
		return customerLastName;
	}

	public void setCustomerLastName(String customerLastName) {
		this.customerLastName = customerLastName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public String getSpecialInstructions() {
		return specialInstructions;
	}

	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}

	public String getBookedBy() {
		return bookedBy;
	}

	public void setBookedBy(String bookedBy) {
		this.bookedBy = bookedBy;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public List<AppointmentDetails> getAppointmentDetails() {
		return appointmentDetails;
	}

	public void setAppointmentDetails(List<AppointmentDetails> appointmentDetails) {
		this.appointmentDetails = appointmentDetails;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(long createdOn) {
		this.createdOn = createdOn;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * The getter and setter drop the field's is prefix, so bean-style code sees a property named
	 * bookedForOther.
	 */
	public boolean isBookedForOther() {
		return isBookedForOther;
	}

	public void setBookedForOther(boolean bookedForOther) {
		isBookedForOther = bookedForOther;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}
	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This order is the parcel layout: a string, three longs, nine strings, an int, the typed
		// list, four longs and two bytes.
		parcel.writeString(this.salonId);
		parcel.writeLong(this.appointmentId);
		parcel.writeLong(this.assistantId);
		parcel.writeLong(this.customerId);
		parcel.writeString(this.assistantName);
		parcel.writeString(this.customerFirstName);
		parcel.writeString(this.customerLastName);
		parcel.writeString(this.mobileNo);
		parcel.writeString(this.paymentMode);
		parcel.writeString(this.promoCode);
		parcel.writeString(this.specialInstructions);
		parcel.writeString(this.bookedBy);
		parcel.writeString(this.type);
		parcel.writeInt(this.status);
		// Each AppointmentDetails writes itself here, so its own parcel layout nests inside this
		// one.
		parcel.writeTypedList(this.appointmentDetails);
		parcel.writeLong(this.startTime);
		parcel.writeLong(this.endTime);
		parcel.writeLong(this.createdOn);
		parcel.writeLong(this.lastUpdated);
		// Each boolean goes out as one byte, 1 for true and 0 for false.
		parcel.writeByte(this.isBookedForOther ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
	}

	/**
	 * Must read in the exact order of writeToParcel; reading assistantId before appointmentId, for
	 * example, would swap the two ids silently.
	 */
	protected Appointment(Parcel in) {
		this.salonId = in.readString();
		this.appointmentId = in.readLong();
		this.assistantId = in.readLong();
		this.customerId = in.readLong();
		this.assistantName = in.readString();
		this.customerFirstName = in.readString();
		this.customerLastName = in.readString();
		this.mobileNo = in.readString();
		this.paymentMode = in.readString();
		this.promoCode = in.readString();
		this.specialInstructions = in.readString();
		this.bookedBy = in.readString();
		this.type = in.readString();
		this.status = in.readInt();
		// Rebuilds each element through AppointmentDetails.CREATOR, so that class's read order
		// must match its own write order.
		this.appointmentDetails = in.createTypedArrayList(AppointmentDetails.CREATOR);
		this.startTime = in.readLong();
		this.endTime = in.readLong();
		this.createdOn = in.readLong();
		this.lastUpdated = in.readLong();
		// Any nonzero byte reads as true, so a flag written as 1 comes back true and one written
		// as 0 comes back false.
		this.isBookedForOther = in.readByte() != 0;
		this.isDeleted = in.readByte() != 0;
	}

	/**
	 * Android calls this to recreate appointments from a parcel, for example when reading a typed
	 * list of them.
	 */
	public static final Parcelable.Creator<Appointment> CREATOR = new Parcelable.Creator<Appointment>() {
		@Override
		public Appointment createFromParcel(Parcel source) {
			return new Appointment(source);
		}

		@Override
		public Appointment[] newArray(int size) {
			return new Appointment[size];
		}
	};
}
