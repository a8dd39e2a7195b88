/*
 * Reply holding the X_CITY_LIST array as City objects; getCities returns null if that key is
 * absent.
 */
package com.raldetor.ultrabusiness.model.response;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.City;

import java.util.List;

public class CitiesResponse {

    @SerializedName("X_CITY_LIST")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }
}
