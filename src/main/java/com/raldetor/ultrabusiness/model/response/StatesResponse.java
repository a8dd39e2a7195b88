/*
 * Holds the X_STATE_LIST array parsed by Gson; getStates returns it, or null when the reply lacks
 * that key.
 */
package com.raldetor.ultrabusiness.model.response;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.State;

import java.util.List;

public class StatesResponse {

    @SerializedName("X_STATE_LIST")
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
