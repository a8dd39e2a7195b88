/*
 * Abstract base that holds a sync timestamp and a user-validity flag; it does not implement
 * Parcelable.
 */
package com.raldetor.ultrabusiness.model.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {

    /**
     * Has no SerializedName, so Gson matches this field by its own name, lastSync.
     */
    protected long lastSync;
    @SerializedName("validUser")
    protected boolean isValidUser;

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public boolean isValidUser() {
        return isValidUser;
    }

    public void setValidUser(boolean validUser) {
        isValidUser = validUser;
    }
}
