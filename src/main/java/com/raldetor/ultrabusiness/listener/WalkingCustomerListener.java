/*
 * Callback delivering a selected customer's id and first and last names.
 */
package com.raldetor.ultrabusiness.listener;

public interface WalkingCustomerListener {
    void onCustomerSelect(String customerId, String firstName, String lastName);
}
