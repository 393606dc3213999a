package com.braleto.waiyuan.activity.weekly;

import android.view.MotionEvent;
import android.view.View;

/**
 * For a text box inside a scrolling page: while the finger is on a box whose text can scroll, the
 * page does not take the gesture, so the text scrolls instead. The touch is not consumed.
 */
public class WriteSummaryTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
