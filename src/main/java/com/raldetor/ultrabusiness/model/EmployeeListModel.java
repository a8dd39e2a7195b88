/*
 * Models one employee record as it arrives in JSON. It covers identity, name parts, an address
 * with state and city ids and names, contact details, and work values such as in and out times,
 * joining, end and birth dates, a colour code and a manager flag, all stored as strings. Gson
 * fills the private fields through the keys in the annotations. The Parcelable side writes and
 * reads the same 29 fields in one fixed order, and toString yields the xENAME field.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmployeeListModel implements Parcelable {

    /**
     * Every field is a String, including ids, dates and the manager flag, so any parsing or
     * comparison is left to callers. A key absent from the JSON leaves its field null.
     */
    @SerializedName("X_EID")
    private String xEID;

    @SerializedName("X_ENAME")
    private String xENAME;

    @SerializedName("X_EFNAME")
    private String xEFNAME;

    @SerializedName("X_EMNAME")
    private String xEMNAME;

    @SerializedName("X_ELNAME")
    private String xELNAME;

    @SerializedName("X_EADDRESS1")
    private String xEADDRESS1;

    @SerializedName("X_EADDRESS2")
    private String xEADDRESS2;

    @SerializedName("X_ESTATEID")
    private String xESTATEID;

    @SerializedName("X_ESTATENM")
    private String xESTATENM;

    @SerializedName("X_ECITYID")
    private String xECITYID;

    /**
     * This key spells the prefix with a lowercase e, unlike the keys around it. Gson matches names
     * case-sensitively, so the JSON must use exactly this spelling for the city name to be filled.
     */
    @SerializedName("X_eCITYNM")
    private String xECITYNM;

    @SerializedName("X_EPINCODE")
    private String xEPINCODE;

    @SerializedName("X_EGENDER")
    private String xEGENDER;

    @SerializedName("X_EMSTATUS")
    private String xEMSTATUS;

    @SerializedName("X_EMOBILE")
    private String xEMOBILE;

    @SerializedName("X_EEMAIL")
    private String xEEMAIL;

    @SerializedName("X_EIMG")
    private String xEIMG;

    @SerializedName("X_EALTNO")
    private String xEALTNO;

    @SerializedName("X_EREFBY")
    private String xEREFBY;

    @SerializedName("X_EADHAR")
    private String xEADHAR;

    /**
     * From here on, the Java fields keep the upper-case key spelling, so their accessors are named
     * getX_ and setX_ rather than getx and setx. Both groups are serialized and parcelled the same
     * way.
     */
    @SerializedName("X_EMPWOFF")
    private String X_EMPWOFF;

    @SerializedName("X_EMPIN")
    private String X_EMPIN;

    @SerializedName("X_EMPOUT")
    private String X_EMPOUT;

    @SerializedName("X_EMPJOIN_DATE")
    private String X_EMPJOIN_DATE;

    @SerializedName("X_EMPEND_DATE")
    private String X_EMPEND_DATE;

    @SerializedName("X_EMPBIRTH_DATE")
    private String X_EMPBIRTH_DATE;

    @SerializedName("X_EMPCOLORCD")
    private String X_EMPCOLORCD;

    @SerializedName("X_EMPMAXDT")
    private String X_EMPMAXDT;

    @SerializedName("X_ISMANG")
    private String X_ISMANG;



    /**
     * All fields start null and can be filled later by setters or by Gson.
     */
    public EmployeeListModel() {

    }
    /**
     * Assigns all 29 fields in declaration order. Every parameter is a String, so arguments passed
     * in the wrong position still compile; callers must follow this order exactly.
     */
    public EmployeeListModel(String xEID, String xENAME,
                             String xEFNAME, String xEMNAME,
                             String xELNAME, String xEADDRESS1,
                             String xEADDRESS2, String xESTATEID,
                             String xESTATENM, String xECITYID,
                             String xECITYNM, String xEPINCODE,
                             String xEGENDER, String xEMSTATUS,
                             String xEMOBILE, String xEEMAIL,
                             String xEIMG, String xEALTNO,
                             String xEREFBY, String xEADHAR,
                             String X_EMPWOFF,
                             String X_EMPIN, String X_EMPOUT,
                             String X_EMPJOIN_DATE,String X_EMPEND_DATE,
                             String X_EMPBIRTH_DATE,String X_EMPCOLORCD,
                             String X_EMPMAXDT,String X_ISMANG) {

        this.xEID = xEID;
        this.xENAME = xENAME;
        this.xEFNAME = xEFNAME;
        this.xEMNAME = xEMNAME;
        this.xELNAME = xELNAME;
        this.xEADDRESS1 = xEADDRESS1;
        this.xEADDRESS2 = xEADDRESS2;
        this.xESTATEID = xESTATEID;
        this.xESTATENM = xESTATENM;
        this.xECITYID = xECITYID;
        this.xECITYNM = xECITYNM;
        this.xEPINCODE = xEPINCODE;
        this.xEGENDER = xEGENDER;
        this.xEMSTATUS = xEMSTATUS;
        this.xEMOBILE = xEMOBILE;
        this.xEEMAIL = xEEMAIL;
        this.xEIMG = xEIMG;
        this.xEALTNO = xEALTNO;
        this.xEREFBY = xEREFBY;
        this.xEADHAR = xEADHAR;
        this.X_EMPWOFF = X_EMPWOFF;
        this.X_EMPIN = X_EMPIN;
        this.X_EMPOUT = X_EMPOUT;
        this.X_EMPJOIN_DATE = X_EMPJOIN_DATE;
        this.X_EMPEND_DATE = X_EMPEND_DATE;
        this.X_EMPBIRTH_DATE = X_EMPBIRTH_DATE;
        this.X_EMPCOLORCD = X_EMPCOLORCD;
        this.X_EMPMAXDT = X_EMPMAXDT;
        this.X_ISMANG = X_ISMANG;


    }
    /**
     * Sets only the id and the name, and every other field stays null. writeToParcel writes those
     * nulls, and readString restores them as null.
     */
    public EmployeeListModel(String Id, String name) {
        this.xEID = Id;
        this.xENAME = name;
    }

    /**
     * Works like the two-argument form but also keeps the mobile number; the other 26 fields stay
     * null.
     */
    public EmployeeListModel(String id, String name, String xEMOBILE) {
        this.xEID = id;
        this.xENAME = name;
        this.xEMOBILE = xEMOBILE;
    }
    public String getxEID() {
        return xEID;
    }

    public void setxEID(String xEID) {
        this.xEID = xEID;
    }

    public String getxENAME() {
        return xENAME;
    }

    public void setxENAME(String xENAME) {
        this.xENAME = xENAME;
    }

    public String getxEFNAME() {
        return xEFNAME;
    }

    public void setxEFNAME(String xEFNAME) {
        this.xEFNAME = xEFNAME;
    }

    public String getxEMNAME() {
        return xEMNAME;
    }

    public void setxEMNAME(String xEMNAME) {
        this.xEMNAME = xEMNAME;
    }

    public String getxELNAME() {
        return xELNAME;
    }

    public void setxELNAME(String xELNAME) {
        this.xELNAME = xELNAME;
    }

    public String getxEADDRESS1() {
        return xEADDRESS1;
    }

    public void setxEADDRESS1(String xEADDRESS1) {
        this.xEADDRESS1 = xEADDRESS1;
    }

    public String getxEADDRESS2() {
        return xEADDRESS2;
    }

    public void setxEADDRESS2(String xEADDRESS2) {
        this.xEADDRESS2 = xEADDRESS2;
    }

    public String getxESTATEID() {
        return xESTATEID;
    }

    public void setxESTATEID(String xESTATEID) {
        this.xESTATEID = xESTATEID;
    }

    public String getxESTATENM() {
        return xESTATENM;
    }

    public void setxESTATENM(String xESTATENM) {
        this.xESTATENM = xESTATENM;
    }

    public String getxECITYID() {
        return xECITYID;
    }

    public void setxECITYID(String xECITYID) {
        this.xECITYID = xECITYID;
    }

    public String getxECITYNM() {
        return xECITYNM;
    }

    public void setxECITYNM(String xECITYNM) {
        this.xECITYNM = xECITYNM;
    }

    public String getxEPINCODE() {
        return xEPINCODE;
    }

    public void setxEPINCODE(String xEPINCODE) {
        this.xEPINCODE = xEPINCODE;
    }

    public String getxEGENDER() {
        return xEGENDER;
    }

    public void setxEGENDER(String xEGENDER) {
        this.xEGENDER = xEGENDER;
    }

    public String getxEMSTATUS() {
        return xEMSTATUS;
    }

    public void setxEMSTATUS(String xEMSTATUS) {
        this.xEMSTATUS = xEMSTATUS;
    }

    public String getxEMOBILE() {
        return xEMOBILE;
    }

    public void setxEMOBILE(String xEMOBILE) {
        this.xEMOBILE = xEMOBILE;
    }

    public String getxEEMAIL() {
        return xEEMAIL;
    }

    public void setxEEMAIL(String xEEMAIL) {
        this.xEEMAIL = xEEMAIL;
    }

    public String getxEIMG() {
        return xEIMG;
    }

    public void setxEIMG(String xEIMG) {
        this.xEIMG = xEIMG;
    }

    public String getxEALTNO() {
        return xEALTNO;
    }

    public void setxEALTNO(String xEALTNO) {
        this.xEALTNO = xEALTNO;
    }

    public String getxEREFBY() {
        return xEREFBY;
    }

    public void setxEREFBY(String xEREFBY) {
        this.xEREFBY = xEREFBY;
    }

    public String getxEADHAR() {
        return xEADHAR;
    }

    public void setxEADHAR(String xEADHAR) {
        this.xEADHAR = xEADHAR;
    }

    public String getX_EMPWOFF() {
        return X_EMPWOFF;
    }

    public void setX_EMPWOFF(String x_EMPWOFF) {
        X_EMPWOFF = x_EMPWOFF;
    }

    public String getX_EMPIN() {
        return X_EMPIN;
    }

    public void setX_EMPIN(String x_EMPIN) {
        X_EMPIN = x_EMPIN;
    }

    public String getX_EMPOUT() {
        return X_EMPOUT;
    }

    public void setX_EMPOUT(String x_EMPOUT) {
        X_EMPOUT = x_EMPOUT;
    }

    public String getX_EMPJOIN_DATE() {
        return X_EMPJOIN_DATE;
    }

    public void setX_EMPJOIN_DATE(String x_EMPJOIN_DATE) {
        X_EMPJOIN_DATE = x_EMPJOIN_DATE;
    }

    public String getX_EMPEND_DATE() {
        return X_EMPEND_DATE;
    }

    public void setX_EMPEND_DATE(String x_EMPEND_DATE) {
        X_EMPEND_DATE = x_EMPEND_DATE;
    }

    public String getX_EMPBIRTH_DATE() {
        return X_EMPBIRTH_DATE;
    }

    public void setX_EMPBIRTH_DATE(String x_EMPBIRTH_DATE) {
        X_EMPBIRTH_DATE = x_EMPBIRTH_DATE;
    }

    public String getX_EMPCOLORCD() {
        return X_EMPCOLORCD;
    }

    public void setX_EMPCOLORCD(String x_EMPCOLORCD) {
        X_EMPCOLORCD = x_EMPCOLORCD;
    }

    public String getX_EMPMAXDT() {
        return X_EMPMAXDT;
    }

    public void setX_EMPMAXDT(String x_EMPMAXDT) {
        X_EMPMAXDT = x_EMPMAXDT;
    }

    public String getX_ISMANG() {
        return X_ISMANG;
    }

    public void setX_ISMANG(String x_ISMANG) {
        X_ISMANG = x_ISMANG;
    }

    /**
     * Returns only xENAME, so anything that uses the string form, such as string concatenation or
     * an adapter that displays items by toString, shows that name. It returns null if the name was
     * never set.
     */
    @Override
    public String toString(){
        return xENAME;
    }

    /**
     * Zero tells Android the parcel holds no file descriptors; the content here is plain strings
     * only.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 29 fields as strings in a fixed order that the Parcel constructor mirrors one for
     * one. A new field must go at the same position in both methods, or each later field reads its
     * neighbour's value. For example, leaving out xEMNAME here would put xELNAME's value into
     * xEMNAME on the reading side.
     */
    @Override
    public void writeToParcel(Parcel out,int flags) {

        out.writeString(xEID);
        out.writeString(xENAME);
        out.writeString(xEFNAME);
        out.writeString(xEMNAME);
        out.writeString(xELNAME);
        out.writeString(xEADDRESS1);
        out.writeString(xEADDRESS2);
        out.writeString(xESTATEID);
        out.writeString(xESTATENM);
        out.writeString(xECITYID);
        out.writeString(xECITYNM);
        out.writeString(xEPINCODE);
        out.writeString(xEGENDER);
        out.writeString(xEMSTATUS);
        out.writeString(xEMOBILE);
        out.writeString(xEEMAIL);
        out.writeString(xEIMG);
        out.writeString(xEALTNO);
        out.writeString(xEREFBY);
        out.writeString(xEADHAR);
        out.writeString(X_EMPWOFF);
        out.writeString(X_EMPIN);
        out.writeString(X_EMPOUT);
        out.writeString(X_EMPJOIN_DATE);
        out.writeString(X_EMPEND_DATE);
        out.writeString(X_EMPBIRTH_DATE);
        out.writeString(X_EMPCOLORCD);
        out.writeString(X_EMPMAXDT);
        out.writeString(X_ISMANG);

    }
    /**
     * createFromParcel rebuilds one employee through the protected constructor. newArray returns a
     * typed array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<EmployeeListModel> CREATOR = new Parcelable.Creator<EmployeeListModel>() {
        public EmployeeListModel createFromParcel(Parcel in) {
            return new EmployeeListModel(in);
        }

        public EmployeeListModel[] newArray(int size) {
            return new EmployeeListModel[size];
        }
    };
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. It is reached through
     * CREATOR.
     */
    protected EmployeeListModel(Parcel in) {

        this.xEID = in.readString();
        this.xENAME = in.readString();
        this.xEFNAME = in.readString();
        this.xEMNAME = in.readString();
        this.xELNAME = in.readString();
        this.xEADDRESS1 = in.readString();
        this.xEADDRESS2 = in.readString();
        this.xESTATEID = in.readString();
        this.xESTATENM = in.readString();
        this.xECITYID = in.readString();
        this.xECITYNM = in.readString();
        this.xEPINCODE = in.readString();
        this.xEGENDER = in.readString();
        this.xEMSTATUS = in.readString();
        this.xEMOBILE = in.readString();
        this.xEEMAIL = in.readString();
        this.xEIMG = in.readString();
        this.xEALTNO = in.readString();
        this.xEREFBY = in.readString();
        this.xEADHAR = in.readString();
        this.X_EMPWOFF = in.readString();
        this.X_EMPIN = in.readString();
        this.X_EMPOUT = in.readString();
        this.X_EMPJOIN_DATE = in.readString();
        this.X_EMPEND_DATE = in.readString();
        this.X_EMPBIRTH_DATE = in.readString();
        this.X_EMPCOLORCD = in.readString();
        this.X_EMPMAXDT = in.readString();
        this.X_ISMANG = in.readString();

    }
}
