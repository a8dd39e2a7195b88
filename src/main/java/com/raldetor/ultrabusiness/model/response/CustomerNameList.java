/*
 * Plain holder for three string values with getters and setters; it has no Gson annotations and no
 * Parcelable support, so any JSON mapping depends on the field names exactly as written.
 */
package com.raldetor.ultrabusiness.model.response;

public class CustomerNameList {
    String X_CID;
    String X_CNM;
    String X_CMOB;

    public String getX_CID() {
        return X_CID;
    }

    public void setX_CID(String x_CID) {
        X_CID = x_CID;
    }

    public String getX_CNM() {
        return X_CNM;
    }

    public void setX_CNM(String x_CNM) {
        X_CNM = x_CNM;
    }

    public String getX_CMOB() {
        return X_CMOB;
    }

    public void setX_CMOB(String x_CMOB) {
        X_CMOB = x_CMOB;
    }
}
