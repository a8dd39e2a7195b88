/*
 * Callbacks for a page change with an item id and payload, and for page attachment.
 */
package com.raldetor.ultrabusiness.listener;

public interface PageChangeListener {
    void onPageChanged(int itemId, Object data);

    void onPageAttached(String tag);
}
