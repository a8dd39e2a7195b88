package com.raldetor.ultrabusiness.listener;

import com.raldetor.ultrabusiness.model.Service;

/**
 * Single callback that hands over the chosen Service object.
 */
public interface ServiceSelectionListener {
    /**
     * Called when a service is selected.
     */
    void onServiceSelected(Service service);
}
