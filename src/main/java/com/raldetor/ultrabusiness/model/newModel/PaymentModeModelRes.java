/*
 * Holds a payment-mode response that Gson fills from JSON: a top-level status and message, plus a
 * list of entries that each carry an id and a name.
 */
package com.raldetor.ultrabusiness.model.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentModeModelRes {
    /**
     * Null when the JSON has no X_PAY_LIST key, while an empty JSON array gives an empty list, so
     * code that iterates the list has to handle both cases.
     */
    @SerializedName("X_PAY_LIST")
    @Expose
    private List<XPayListEntity> xPayList;
    @SerializedName("X_MSG")
    @Expose
    private String xMsg;
    @SerializedName("X_STS")
    @Expose
    private String xSts;

    public List<XPayListEntity> getXPayList() {
        return xPayList;
    }

    public void setXPayList(List<XPayListEntity> xPayList) {
        this.xPayList = xPayList;
    }

    public String getXMsg() {
        return xMsg;
    }

    public void setXMsg(String xMsg) {
        this.xMsg = xMsg;
    }

    public String getXSts() {
        return xSts;
    }

    public void setXSts(String xSts) {
        this.xSts = xSts;
    }

    /**
     * The class is static and nested, so Gson can build it without an outer instance; both values
     * stay strings exactly as received.
     */
    public static class XPayListEntity {
        @SerializedName("X_PNAME")
        @Expose
        private String xPname;
        @SerializedName("X_PID")
        @Expose
        private String xPid;

        public String getXPname() {
            return xPname;
        }

        public void setXPname(String xPname) {
            this.xPname = xPname;
        }

        public String getXPid() {
            return xPid;
        }

        public void setXPid(String xPid) {
            this.xPid = xPid;
        }
    }
}
