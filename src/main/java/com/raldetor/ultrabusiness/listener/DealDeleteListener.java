/*
 * Single callback asking to delete a deal by cart item id and name.
 */
package com.raldetor.ultrabusiness.listener;

public interface DealDeleteListener {
    void delete_deal(String cart_item_id,String dealName);
}
