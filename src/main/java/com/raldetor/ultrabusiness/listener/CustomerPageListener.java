/*
 * Callback that opens a customer profile from its id and mobile number.
 */
package com.raldetor.ultrabusiness.listener;

public interface CustomerPageListener {
    void goToProfile(int customerId, String custMobNo);
}
