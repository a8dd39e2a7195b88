/*
 * Represents a reply with a status, a message and a list of professional job entries; Gson binds
 * each JSON key by its annotation when it parses the response. Parceling follows a fixed order:
 * status, then message, then the list. The protected constructor and CREATOR read that order back
 * to rebuild the object.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerJobList implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    @SerializedName("X_PROFESSIONAL_JOB")
    private List<ProfessionalJobListModel> X_PROFESSIONAL_JOB;

    /**
     * Reads in the order writeToParcel wrote. ProfessionalJobListModel.CREATOR builds each
     * element, and a list written as null comes back as null.
     */
    protected CustomerJobList(Parcel in) {
        status = in.readString();
        message = in.readString();
        X_PROFESSIONAL_JOB = in.createTypedArrayList(ProfessionalJobListModel.CREATOR);

    }

    public static final Creator<CustomerJobList> CREATOR = new Creator<CustomerJobList>() {
        @Override
        public CustomerJobList createFromParcel(Parcel in) {
            return new CustomerJobList(in);
        }

        @Override
        public CustomerJobList[] newArray(int size) {
            return new CustomerJobList[size];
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

    public List<ProfessionalJobListModel> getX_PROFESSIONAL_JOB() {
        return X_PROFESSIONAL_JOB;
    }

    public void setX_PROFESSIONAL_JOB(List<ProfessionalJobListModel> x_PROFESSIONAL_JOB) {
        X_PROFESSIONAL_JOB = x_PROFESSIONAL_JOB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing written here depends on flags. Keep this sequence in step with the reading
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(X_PROFESSIONAL_JOB);
    }


}
