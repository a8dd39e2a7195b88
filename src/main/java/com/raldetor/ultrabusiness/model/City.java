/*
 * City that Gson reads from X_CITYID and X_CITYNM; toString returns the name, so any adapter that
 * displays toString() shows the city name.
 */
package com.raldetor.ultrabusiness.model;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("X_CITYID")
    private String id;
    @SerializedName("X_CITYNM")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
