package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.braleto.waiyuan.R;

/**
 * Adapter for rows of up to three question types on the "more" screen. The selection style lives
 * here for the holder and listeners.
 */
public class QuestionTypeMoreAdapter extends BaseListAdapter {
    Context context;

    public QuestionTypeMoreAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
        context = activity;
    }

    /**
     * Applies the blue stroke style when selected, the gray stroke style otherwise.
     * @param view The TextView
     * @param selected Whether to apply selected style
     */
    final void setTypeStyle(TextView view, boolean selected) {
        // Both branches set the text color and the background, so a reused view never keeps the
        // other state's look.
        if (selected) {
            view.setTextColor(context.getResources().getColor(R.color.main_blue));
            view.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.main_gray));
            view.setBackgroundResource(R.drawable.bg_btn_gray_stroke_shape);
        }
    }

    @Override
    public ViewHolder createViewHolder() {
        return new QuestionTypeMoreHolder(this);
    }
}
