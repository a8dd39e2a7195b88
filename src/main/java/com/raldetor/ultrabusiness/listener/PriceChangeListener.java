/*
 * Callbacks to remove or add quantity for an item, each carrying a float cart total.
 */
package com.raldetor.ultrabusiness.listener;

public interface PriceChangeListener {
    public void removeQty(String itemId, float cartTotal, String qty);

    public void addQty(String itemId, float cartTotal);
}
