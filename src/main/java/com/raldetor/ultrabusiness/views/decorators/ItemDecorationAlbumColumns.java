/*
 * Sets each cell's offsets so that gaps across spanCount columns total spacingPx, and gives every
 * row after the first spacingPx above it.
 */
package com.raldetor.ultrabusiness.views.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid with spanCount columns.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {
    private int spacingPx;
    private int spanCount;

    public ItemDecorationAlbumColumns(int spacingPx, int spanCount) {
        this.spacingPx = spacingPx;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spacing 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0, so adjacent
        // gaps sum to 30 with no outer margin.
        outRect.left = column * spacingPx / spanCount;
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount;
        if (position >= spanCount) {
            outRect.top = spacingPx;
        }
    }
}
