package com.raldetor.ultrabusiness.listener;

/**
 * Listener used to pass items added on the Add Item screen back to the Billing screen.
 */
public interface BillAddListener {

    /**
     * Called when a bill item is selected on the Add Item screen.
     *
     * @param pos         list position
     * @param itemId      selected item id
     * @param name        item name
     * @param sellPrice   unit selling price
     * @param mrp         item mrp
     * @param oldQty      previous quantity
     * @param newQty      newly selected quantity
     */
    void onAddItem(int pos, String itemId, String name,
                   String sellPrice, String mrp, String oldQty, String newQty);

    /**
     * Called when the Add Item page is attached.
     *
     * @param tag page tag
     */
    void onPageAttached(String tag);
}
