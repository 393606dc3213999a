/*
 * Writes the score typed into the activity's score dialog onto the selected list item, then
 * redraws the list and recomputes the total.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.model.ScoreItem2;
import com.braleto.waiyuan.util.StringUtils;

/**
 * 类 名 称：ApplyScoreConfirmListener
 * 功 能：评分界面确认评分项分数监听器
 */
class ApplyScoreConfirmListener implements View.OnClickListener {
    final ApplyScoreActivity activity;

    ApplyScoreConfirmListener(ApplyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes even when nothing was typed, so an empty confirm leaves every item
        // unchanged.
        activity.scoreDialog.dismiss();
        if (!StringUtils.isEmpty(activity.scoreDialog.getScore())) {
            ((ScoreItem2) activity.adapter.getItems().get(activity.selectedIndex)).score = activity.scoreDialog.getScore();
            activity.adapter.notifyDataSetChanged();
            activity.scoreDialog.clearInput();
            activity.calculateTotalScore();
        }
    }
}
