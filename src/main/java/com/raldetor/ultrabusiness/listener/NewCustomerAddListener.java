/*
 * Single callback passing a new customer's first and last name.
 */
package com.raldetor.ultrabusiness.listener;

public interface NewCustomerAddListener {
    void addNewCustomer(String firstname, String lastname);
}
