/*
 * Callbacks for deleting a deal from the cart and for any cart change.
 */
package com.raldetor.ultrabusiness.listener;

public interface CartUpdateListener {


    void onDealDelete(String cart_item_id,String dealName);


    void onCartModified();
}
