/*
 * Holds one record of twenty-six string values that Gson fills from JSON keys, each field carrying
 * its own SerializedName, and that Android can move between components as a Parcelable. Data
 * enters through Gson, through the no-argument constructor plus setters, or through the all-fields
 * constructor, and leaves through getters, the public fields, toString or writeToParcel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, xCID first and
 * xCUSTBAL last, which must stay identical in both places. No field is parsed or checked; every
 * value stays a String as received.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The public fields and the accessor methods reach the same storage, so code may use either; Gson
 * sets the fields directly by reflection rather than through the setters.
 */
public class CustomerListModel implements Parcelable {
    /**
     * Each Java name is the JSON key with the X_ prefix written as x and the underscore dropped,
     * but Gson matches only the annotated key, so a Java name can change without breaking the JSON
     * mapping.
     */
    @SerializedName("X_CID")
    public String xCID;
    @SerializedName("X_FNAME")
    public String xFNAME;
    @SerializedName("X_MNAME")
    public String xMNAME;
    @SerializedName("X_LNAME")
    public String xLNAME;
    @SerializedName("X_ADHARNO")
    public String xADHARNO;
    @SerializedName("X_MOBILENO")
    public String xMOBILENO;
    @SerializedName("X_ADINO")
    public String xADINO;
    @SerializedName("X_ADDR1")
    public String xADDR1;
    @SerializedName("X_ADDR2")
    public String xADDR2;
    /**
     * xSTATEID and xSTATENM are separate fields, as are xCITYID and xCITYNM; nothing here keeps an
     * id and its name in agreement, so setting one leaves the other as it was.
     */
    @SerializedName("X_STATEID")
    public String xSTATEID;
    @SerializedName("X_STATENM")
    public String xSTATENM;
    @SerializedName("X_CITYID")
    public String xCITYID;
    @SerializedName("X_CITYNM")
    public String xCITYNM;
    @SerializedName("X_PINCODE")
    public String xPINCODE;
    @SerializedName("X_EMAIL")
    public String xEMAIL;
    @SerializedName("X_BIRTHDATE")
    public String xBIRTHDATE;
    @SerializedName("X_ANNUDATE")
    public String xANNUDATE;
    @SerializedName("X_GENDER")
    public String xGENDER;
    @SerializedName("X_BOY")
    public String xBOY;
    @SerializedName("X_GIRL")
    public String xGIRL;
    @SerializedName("X_OCCU")
    public String xOCCU;
    @SerializedName("X_USERNM")
    public String xUSERNM;
    @SerializedName("X_UPASSWORD")
    public String xUPASSWORD;
    /**
     * xCUSTID is a separate field from xCID; the class keeps both as independent strings and never
     * relates them.
     */
    @SerializedName("X_CUSTID")
    public String xCUSTID;
    @SerializedName("X_MARITALSTATUS")
    public String xMARITALSTATUS;
    @SerializedName("X_CUSTBAL")
    public String xCUSTBAL;

    /**
     * Leaves all twenty-six fields null; Gson or the setters fill them afterwards.
     */
    public CustomerListModel() {
    }

    /**
     * Takes the values by position in the same order the fields are declared and parcelled, so two
     * neighbouring String arguments can be swapped without a compile error; callers must match
     * this exact order.
     */
    public CustomerListModel(String xCID, String xFNAME, String xMNAME, String xLNAME, String xADHARNO, String xMOBILENO, String xADINO, String xADDR1, String xADDR2, String xSTATEID, String xSTATENM, String xCITYID, String xCITYNM, String xPINCODE, String xEMAIL, String xBIRTHDATE, String xANNUDATE, String xGENDER, String xBOY, String xGIRL, String xOCCU, String xUSERNM, String xUPASSWORD, String xCUSTID, String xMARITALSTATUS, String xCUSTBAL) {
        this.xCID = xCID;
        this.xFNAME = xFNAME;
        this.xMNAME = xMNAME;
        this.xLNAME = xLNAME;
        this.xADHARNO = xADHARNO;
        this.xMOBILENO = xMOBILENO;
        this.xADINO = xADINO;
        this.xADDR1 = xADDR1;
        this.xADDR2 = xADDR2;
        this.xSTATEID = xSTATEID;
        this.xSTATENM = xSTATENM;
        this.xCITYID = xCITYID;
        this.xCITYNM = xCITYNM;
        this.xPINCODE = xPINCODE;
        this.xEMAIL = xEMAIL;
        this.xBIRTHDATE = xBIRTHDATE;
        this.xANNUDATE = xANNUDATE;
        this.xGENDER = xGENDER;
        this.xBOY = xBOY;
        this.xGIRL = xGIRL;
        this.xOCCU = xOCCU;
        this.xUSERNM = xUSERNM;
        this.xUPASSWORD = xUPASSWORD;
        this.xCUSTID = xCUSTID;
        this.xMARITALSTATUS = xMARITALSTATUS;
        this.xCUSTBAL = xCUSTBAL;
    }




    /**
     * The getters and setters below read and write the public fields directly with no validation,
     * so a value set here is exactly the one writeToParcel sends.
     */
    public String getxCID() {
        return xCID;
    }

    public void setxCID(String xCID) {
        this.xCID = xCID;
    }

    public String getxFNAME() {
        return xFNAME;
    }

    public void setxFNAME(String xFNAME) {
        this.xFNAME = xFNAME;
    }

    public String getxMNAME() {
        return xMNAME;
    }

    public void setxMNAME(String xMNAME) {
        this.xMNAME = xMNAME;
    }

    public String getxLNAME() {
        return xLNAME;
    }

    public void setxLNAME(String xLNAME) {
        this.xLNAME = xLNAME;
    }

    public String getxADHARNO() {
        return xADHARNO;
    }

    public void setxADHARNO(String xADHARNO) {
        this.xADHARNO = xADHARNO;
    }

    public String getxMOBILENO() {
        return xMOBILENO;
    }

    public void setxMOBILENO(String xMOBILENO) {
        this.xMOBILENO = xMOBILENO;
    }

    public String getxADINO() {
        return xADINO;
    }

    public void setxADINO(String xADINO) {
        this.xADINO = xADINO;
    }

    public String getxADDR1() {
        return xADDR1;
    }

    public void setxADDR1(String xADDR1) {
        this.xADDR1 = xADDR1;
    }

    public String getxADDR2() {
        return xADDR2;
    }

    public void setxADDR2(String xADDR2) {
        this.xADDR2 = xADDR2;
    }

    public String getxSTATEID() {
        return xSTATEID;
    }

    public void setxSTATEID(String xSTATEID) {
        this.xSTATEID = xSTATEID;
    }

    public String getxSTATENM() {
        return xSTATENM;
    }

    public void setxSTATENM(String xSTATENM) {
        this.xSTATENM = xSTATENM;
    }

    public String getxCITYID() {
        return xCITYID;
    }

    public void setxCITYID(String xCITYID) {
        this.xCITYID = xCITYID;
    }

    public String getxCITYNM() {
        return xCITYNM;
    }

    public void setxCITYNM(String xCITYNM) {
        this.xCITYNM = xCITYNM;
    }

    public String getxPINCODE() {
        return xPINCODE;
    }

    public void setxPINCODE(String xPINCODE) {
        this.xPINCODE = xPINCODE;
    }

    public String getxEMAIL() {
        return xEMAIL;
    }

    public void setxEMAIL(String xEMAIL) {
        this.xEMAIL = xEMAIL;
    }

    public String getxBIRTHDATE() {
        return xBIRTHDATE;
    }

    public void setxBIRTHDATE(String xBIRTHDATE) {
        this.xBIRTHDATE = xBIRTHDATE;
    }

    public String getxANNUDATE() {
        return xANNUDATE;
    }

    public void setxANNUDATE(String xANNUDATE) {
        this.xANNUDATE = xANNUDATE;
    }

    public String getxGENDER() {
        return xGENDER;
    }

    public void setxGENDER(String xGENDER) {
        this.xGENDER = xGENDER;
    }

    public String getxBOY() {
        return xBOY;
    }

    public void setxBOY(String xBOY) {
        this.xBOY = xBOY;
    }

    public String getxGIRL() {
        return xGIRL;
    }

    public void setxGIRL(String xGIRL) {
        this.xGIRL = xGIRL;
    }

    public String getxOCCU() {
        return xOCCU;
    }

    public void setxOCCU(String xOCCU) {
        this.xOCCU = xOCCU;
    }

    public String getxUSERNM() {
        return xUSERNM;
    }

    public void setxUSERNM(String xUSERNM) {
        this.xUSERNM = xUSERNM;
    }

    public String getxUPASSWORD() {
        return xUPASSWORD;
    }

    public void setxUPASSWORD(String xUPASSWORD) {
        this.xUPASSWORD = xUPASSWORD;
    }

    public String getxCUSTID() {
        return xCUSTID;
    }

    public void setxCUSTID(String xCUSTID) {
        this.xCUSTID = xCUSTID;
    }

    public String getxMARITALSTATUS() {
        return xMARITALSTATUS;
    }

    public void setxMARITALSTATUS(String xMARITALSTATUS) {
        this.xMARITALSTATUS = xMARITALSTATUS;
    }

    public String getxCUSTBAL() {
        return xCUSTBAL;
    }

    public void setxCUSTBAL(String xCUSTBAL) {
        this.xCUSTBAL = xCUSTBAL;
    }


    /**
     * Android locates this Creator through the public static field name CREATOR; createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates a sized array of
     * null slots.
     */
    public static final Creator<CustomerListModel> CREATOR = new Creator<CustomerListModel>() {
        @Override
        public CustomerListModel createFromParcel(Parcel in) {
            return new CustomerListModel(in);
        }

        @Override
        public CustomerListModel[] newArray(int size) {
            return new CustomerListModel[size];
        }
    };

    /**
     * Joins xFNAME and xLNAME with one space and leaves out xMNAME; Java string concatenation
     * turns a null part into the text null, so xFNAME "A" with xLNAME unset gives "A null".
     */
    @Override
    public String toString() {
        return xFNAME + " " + xLNAME;
    }

    /**
     * Returns 0 since the Parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-six strings in declaration order; Parcel.writeString accepts null and
     * records it so that readString returns null on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.xCID);
        parcel.writeString(this.xFNAME);
        parcel.writeString(this.xMNAME);
        parcel.writeString(this.xLNAME);
        parcel.writeString(this.xADHARNO);
        parcel.writeString(this.xMOBILENO);
        parcel.writeString(this.xADINO);
        parcel.writeString(this.xADDR1);
        parcel.writeString(this.xADDR2);
        parcel.writeString(this.xSTATEID);
        parcel.writeString(this.xSTATENM);
        parcel.writeString(this.xCITYID);
        parcel.writeString(this.xCITYNM);
        parcel.writeString(this.xPINCODE);
        parcel.writeString(this.xEMAIL);
        parcel.writeString(this.xBIRTHDATE);
        parcel.writeString(this.xANNUDATE);
        parcel.writeString(this.xGENDER);
        parcel.writeString(this.xBOY);
        parcel.writeString(this.xGIRL);
        parcel.writeString(this.xOCCU);
        parcel.writeString(this.xUSERNM);
        parcel.writeString(this.xUPASSWORD);
        parcel.writeString(this.xCUSTID);
        parcel.writeString(this.xMARITALSTATUS);
        parcel.writeString(this.xCUSTBAL);
    }


    /**
     * Must call readString as many times and in the same order as writeToParcel calls writeString;
     * if the xMNAME read were removed, xLNAME would receive the middle-name value and each later
     * field would take the value written for the one before it.
     */
    protected CustomerListModel(Parcel in) {
        this.xCID = in.readString();
        this.xFNAME = in.readString();
        this.xMNAME = in.readString();
        this.xLNAME = in.readString();
        this.xADHARNO = in.readString();
        this.xMOBILENO = in.readString();
        this.xADINO = in.readString();
        this.xADDR1 = in.readString();
        this.xADDR2 = in.readString();
        this.xSTATEID = in.readString();
        this.xSTATENM = in.readString();
        this.xCITYID = in.readString();
        this.xCITYNM = in.readString();
        this.xPINCODE = in.readString();
        this.xEMAIL = in.readString();
        this.xBIRTHDATE = in.readString();
        this.xANNUDATE = in.readString();
        this.xGENDER = in.readString();
        this.xBOY = in.readString();
        this.xGIRL = in.readString();
        this.xOCCU = in.readString();
        this.xUSERNM = in.readString();
        this.xUPASSWORD = in.readString();
        this.xCUSTID = in.readString();
        this.xMARITALSTATUS = in.readString();
        this.xCUSTBAL = in.readString();
    }


}
