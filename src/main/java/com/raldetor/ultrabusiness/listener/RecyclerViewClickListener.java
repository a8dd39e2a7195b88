/*
 * Click and long-click callbacks for a view at a list position.
 */
package com.raldetor.ultrabusiness.listener;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View v, int position);

    void onLongClick(View v, int position);
}
