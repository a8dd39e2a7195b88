/*
 * Opens MainActivity already switched to the customer page by passing the CUSTOMER page number,
 * with a null second argument, to onPageChanged.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import com.raldetor.ultrabusiness.util.Enums;

public class MyCustomerListActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPageChanged(Enums.Page.CUSTOMER.getNumber(), null);
    }
}
