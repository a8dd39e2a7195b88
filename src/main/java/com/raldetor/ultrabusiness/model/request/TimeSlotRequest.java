/*
 * Gson body of six strings sent under the keys ROLL, P_DATE, P_TOKEN, P_ARTIST, P_TIME and
 * P_ORDTYPE.
 */
package com.raldetor.ultrabusiness.model.request;

import com.google.gson.annotations.SerializedName;

public class TimeSlotRequest
{
    @SerializedName("ROLL")
    private String userRoll;

    @SerializedName("P_DATE")
    private String date;

    @SerializedName("P_TOKEN")
    private String accessToken;

    @SerializedName("P_ARTIST")
    private String artist_id;

    @SerializedName("P_TIME")
    private String time;

    @SerializedName("P_ORDTYPE")
    private String o_type;

    public TimeSlotRequest() {

    }

    /**
     * Parameters follow field declaration order; because all are Strings, a misordered call such
     * as swapping date and time compiles and sends each value under the other key.
     */
    public TimeSlotRequest(String userRoll, String date, String accessToken, String artist_id, String time, String o_type) {
        this.userRoll = userRoll;
        this.date = date;
        this.accessToken = accessToken;
        this.artist_id = artist_id;
        this.time = time;
        this.o_type = o_type;
    }
}
