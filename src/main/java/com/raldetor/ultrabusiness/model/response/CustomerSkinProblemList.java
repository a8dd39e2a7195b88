/*
 * Represents a reply with a status, a message and a list of personal problem entries, which Gson
 * binds from JSON using the annotated key names. Parceling writes status, then message, then the
 * list. The protected constructor, invoked by CREATOR, reads them back in that order to rebuild
 * the object.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSkinProblemList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PERSONAL_PROBLEM")
    private List<PersonlProblemListModel> X_PERSONAL_PROBLEM;

    /**
     * The field order here must follow writeToParcel. PersonlProblemListModel.CREATOR creates each
     * element, and a null list comes back as null.
     */
    protected CustomerSkinProblemList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PERSONAL_PROBLEM = in.createTypedArrayList(PersonlProblemListModel.CREATOR);
    }

    public static final Creator<CustomerSkinProblemList> CREATOR = new Creator<CustomerSkinProblemList>() {
        @Override
        public CustomerSkinProblemList createFromParcel(Parcel in) {
            return new CustomerSkinProblemList(in);
        }

        @Override
        public CustomerSkinProblemList[] newArray(int size) {
            return new CustomerSkinProblemList[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PersonlProblemListModel> getX_PERSONAL_PROBLEM() {
        return X_PERSONAL_PROBLEM;
    }

    public void setX_PERSONAL_PROBLEM(List<PersonlProblemListModel> x_PERSONAL_PROBLEM) {
        X_PERSONAL_PROBLEM = x_PERSONAL_PROBLEM;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList requires each element to be Parcelable, and flags are not used. Keep this
     * order in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_PERSONAL_PROBLEM);
    }


}
