// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout, which no registry serves; only the members the app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // brings every swiped child back to its resting place
    public void close(boolean smooth) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (smooth) {
                child.animate().translationX(0);
            } else {
                child.animate().cancel();
                child.setTranslationX(0);
            }
        }
    }
}
