/*
 * Feeds RecyclerView touch events to a GestureDetector and turns its results into row callbacks:
 * onInterceptTouchEvent reports a tap on the row under the finger, while the detector's long-press
 * callback finds that row itself. Touches are never consumed, so scrolling and child views still
 * receive them.
 */
package com.raldetor.ultrabusiness.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.listener.RecyclerViewClickListener;

// turns taps and long presses on RecyclerView rows into RecyclerViewClickListener calls
public class RecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerViewClickListener clickListener;
    private final GestureDetector gestureDetector;

    public RecyclerViewTouchListener(Fragment fragment, final RecyclerView recyclerView, final RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
        // The context is taken from the fragment once, when the listener is built.
        gestureDetector = new GestureDetector(fragment.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the up event of a single tap, the only case in which
                // onInterceptTouchEvent calls onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) for a row being removed;
                    // it is passed on unchecked.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The child check runs first, so events over empty space never reach the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false keeps RecyclerView in charge of scrolling, so onTouchEvent below is not
        // called for these gestures.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
