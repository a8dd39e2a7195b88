/*
 * Passes all five values unchanged to BaseRequestAppointment and adds no fields or JSON keys of
 * its own.
 */
package com.raldetor.ultrabusiness.model.request;

public class AppointListRequest extends BaseRequestAppointment {

    public AppointListRequest(String userRoll, String salonId, String accessToken, String uID, String sts) {
        super(userRoll, salonId, accessToken, uID, sts);
    }
}
