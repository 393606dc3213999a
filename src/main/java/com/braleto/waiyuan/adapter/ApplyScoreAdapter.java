/*
 * Serves score-entry rows, each with a new ScoreHolder. ScoreClick casts this adapter's context to
 * ApplyScoreActivity.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ApplyScoreAdapter extends BaseListAdapter {
    Context context;
    private InputMethodManager inputMethodManager;
    private int selectedPosition = 0;

    public ApplyScoreAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
        this.context = activity;
        // The input method manager comes from the application context's system services.
        inputMethodManager = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ScoreHolder(this);
    }
}
