/*
 * Wraps a payment-method entry so it can pass through Android Parcels and show in list views.
 * getId, getName and toString read the inherited X_PID and X_PNAME values. writeToParcel and the
 * Parcel constructor move those two strings, id first and then name.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldetor.ultrabusiness.model.newModel.PaymentModeModelRes;

// a payment method (X_PID, X_PNAME), the same JSON as PaymentModeModelRes.XPayListEntity
public class PaymentOptionList extends PaymentModeModelRes.XPayListEntity implements Parcelable {

    public String getId() {
        return getXPid();
    }

    public String getName() {
        return getXPname();
    }

    @Override
    public String toString() {
        return getXPname();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getXPid());
        dest.writeString(getXPname());
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them, id then name. Swapping either
     * side would silently swap id and name, since both are strings.
     */
    protected PaymentOptionList(Parcel in) {
        setXPid(in.readString());
        setXPname(in.readString());
    }

    public static final Creator<PaymentOptionList> CREATOR = new Creator<PaymentOptionList>() {
        @Override
        public PaymentOptionList createFromParcel(Parcel in) {
            return new PaymentOptionList(in);
        }

        @Override
        public PaymentOptionList[] newArray(int size) {
            return new PaymentOptionList[size];
        }
    };
}
