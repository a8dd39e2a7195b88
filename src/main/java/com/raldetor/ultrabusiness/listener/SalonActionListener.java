package com.raldetor.ultrabusiness.listener;

import com.raldetor.ultrabusiness.model.Salon;

/**
 * One callback each for select, update and delete, and each passes the affected Salon.
 */
public interface SalonActionListener {

    /**
     * Called when a salon is selected.
     */
    void onSalonSelect(Salon salon);

    /**
     * Called when a salon is updated and the change needs to be communicated
     * to the listener.
     */
    void onSalonUpdate(Salon salon);

    /**
     * Called when a salon is deleted and the changes need to be communicated
     * to the listener.
     */
    void onSalonDelete(Salon salon);
}
