/*
 * Callback for a popup item click, with the position and item fields as strings.
 */
package com.raldetor.ultrabusiness.listener;

public interface PopupListener {
    void onItemClick(int position,String itemId, String name, String price, String qty, String disc);
}
