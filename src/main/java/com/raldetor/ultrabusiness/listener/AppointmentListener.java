/*
 * Callbacks to cancel, pay or edit an appointment, each keyed by its int id.
 */
package com.raldetor.ultrabusiness.listener;

public interface AppointmentListener {

    void cancelBooking(int appointmentId);

    void payBill(int appointmentId,String total);

    void editBooking(int appointmentId,String salonId);
}
