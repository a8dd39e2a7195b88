/*
 * Forwards role, token, shop id and date to BaseRequestAppointmentCancel. The no-arg constructor
 * passes empty strings for all four rather than nulls.
 */
package com.raldetor.ultrabusiness.model.request;

public class AppointCCancelListRequest extends BaseRequestAppointmentCancel {

    public AppointCCancelListRequest() {
        super("", "", "", "");
    }

    public AppointCCancelListRequest(String roll, String p_TOKEN, String p_shopID, String date) {
        super(roll, p_TOKEN, p_shopID, date);
    }
}
