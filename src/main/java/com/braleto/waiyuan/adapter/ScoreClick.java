/*
 * Forwards a tap on a score field to the activity's selectItem, passing the row's position.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.ApplyScoreActivity;

class ScoreClick implements View.OnClickListener {

    final ScoreHolder holder;
    final int position;

    ScoreClick(ScoreHolder scoreHolder, int position) {
        holder = scoreHolder;
        this.position = position;
    }

    /**
     * The adapter's context must be an ApplyScoreActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ApplyScoreActivity) holder.adapter.context).selectItem(position);
    }
}
