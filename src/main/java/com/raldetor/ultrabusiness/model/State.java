/*
 * A state's id and name as Gson maps them from X_STATEID and X_STATENM; toString returns the name
 * for display.
 */
package com.raldetor.ultrabusiness.model;

import com.google.gson.annotations.SerializedName;

public class State {
    @SerializedName("X_STATEID")
    private String id;
    @SerializedName("X_STATENM")
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
