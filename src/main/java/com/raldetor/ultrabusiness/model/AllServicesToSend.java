/*
 * Carries three private strings, set through a constructor or setters, and parcels them
 * positionally. writeToParcel and the Parcel constructor handle P_SPDID, P_SPDFLG and P_OCNT in
 * that order, so the two must stay in step.
 */
package com.raldetor.ultrabusiness.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.cart.CartAllService;

public class AllServicesToSend implements Parcelable {

    private String P_SPDID;
    private String P_SPDFLG;

    private String P_OCNT;


    public AllServicesToSend(String p_SPDID, String p_SPDFLG, String p_OCNT) {
        P_SPDID = p_SPDID;
        P_SPDFLG = p_SPDFLG;
        P_OCNT = p_OCNT;
    }

    /**
     * The context is not read; all three fields stay null until the setters are called.
     */
    public AllServicesToSend(Context context) {

    }

    public String getP_SPDID() {
        return P_SPDID;
    }

    public void setP_SPDID(String p_SPDID) {
        P_SPDID = p_SPDID;
    }

    public String getP_SPDFLG() {
        return P_SPDFLG;
    }

    public void setP_SPDFLG(String p_SPDFLG) {
        P_SPDFLG = p_SPDFLG;
    }

    public String getP_OCNT() {
        return P_OCNT;
    }

    public void setP_OCNT(String p_OCNT) {
        P_OCNT = p_OCNT;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.P_SPDID);
        parcel.writeString(this.P_SPDFLG);
        parcel.writeString(this.P_OCNT);
    }


    /**
     * Rebuilds an instance through the protected Parcel constructor, so the read order matches
     * writeToParcel.
     */
    public static final Parcelable.Creator<AllServicesToSend> CREATOR = new Parcelable.Creator<AllServicesToSend>() {
        @Override
        public AllServicesToSend createFromParcel(Parcel parcel) {
            return new AllServicesToSend(parcel);
        }

        @Override
        public AllServicesToSend[] newArray(int i) {
            return new AllServicesToSend[i];
        }
    };

    /**
     * Each readString returns the value written at the same position, null included.
     */
    protected AllServicesToSend(Parcel in) {
        this.P_SPDID = in.readString();
        this.P_SPDFLG = in.readString();
        this.P_OCNT = in.readString();
    }


}
