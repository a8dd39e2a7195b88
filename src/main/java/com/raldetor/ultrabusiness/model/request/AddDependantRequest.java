/*
 * Carries the fields for adding a dependant, both as a Gson request body and as a Parcelable
 * passed between Android components. The JSON keys come from @SerializedName and differ from the
 * field names. Renaming a field therefore leaves the wire format unchanged, while editing an
 * annotation changes what the server receives. writeToParcel and the Parcel constructor must
 * handle the six strings in one order.
 */
package com.raldetor.ultrabusiness.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddDependantRequest implements Parcelable {
    public AddDependantRequest(String fName, String mName, String lName, String relation, String roll, String token){
        this.X_UFNAME = fName;
        this.X_UMNAME = mName;
        this.X_ULNAME = lName;
        this.X_URELEATION = relation;
        this.ROLL = roll;
        this.P_TOKEN = token;
    }

    /**
     * Sent as P_DFNAME; the field name's X_ prefix never reaches the JSON, and the same split
     * holds for the middle name, last name and relation keys below.
     */
    @SerializedName("P_DFNAME")
    private String X_UFNAME;

    public String getX_UFNAME() {
        return X_UFNAME;
    }

    public void setX_UFNAME(String fName) {
        this.X_UFNAME = fName;
    }

    @SerializedName("P_DMNAME")
    private String X_UMNAME;

    public String getX_UMNAME() {
        return X_UMNAME;
    }

    public void setX_UMNAME(String mName) {
        this.X_UMNAME = mName;
    }

    @SerializedName("P_DLNAME")
    private String X_ULNAME;

    public String getX_ULNAME() {
        return X_ULNAME;
    }

    public void setX_ULNAME(String lName) {
        this.X_ULNAME = lName;
    }

    @SerializedName("P_DRELE")
    private String X_URELEATION;

    public String getX_URELEATION() {
        return X_URELEATION;
    }

    public void setX_URELEATION(String relation) {
        this.X_URELEATION = relation;
    }

    @SerializedName("ROLL")
    private String ROLL;

    public String getROLL() {
        return ROLL;
    }

    public void setROLL(String roll) {
        this.ROLL = roll;
    }

    /**
     * The token is part of both the JSON body and the Parcel, so every copy of this object carries
     * it.
     */
    @SerializedName("P_TOKEN")
    private String P_TOKEN;

    public String getP_TOKEN() {
        return P_TOKEN;
    }

    public void setP_TOKEN(String token) {
        this.P_TOKEN = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the public constructor takes them; writeString accepts
     * null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(X_UFNAME);
        parcel.writeString(X_UMNAME);
        parcel.writeString(X_ULNAME);
        parcel.writeString(X_URELEATION);
        parcel.writeString(ROLL);
        parcel.writeString(P_TOKEN);
    }

    public static final Parcelable.Creator<AddDependantRequest> CREATOR = new Parcelable.Creator<AddDependantRequest>() {
        @Override
        public AddDependantRequest createFromParcel(Parcel in) {
            return new AddDependantRequest(in);
        }

        @Override
        public AddDependantRequest[] newArray(int size) {
            return new AddDependantRequest[size];
        }
    };

    /**
     * Reads the six strings in the order writeToParcel wrote them; a new field has to be added at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected AddDependantRequest(Parcel in) {
        X_UFNAME = in.readString();
        X_UMNAME = in.readString();
        X_ULNAME = in.readString();
        X_URELEATION = in.readString();
        ROLL = in.readString();
        P_TOKEN = in.readString();

    }

}
