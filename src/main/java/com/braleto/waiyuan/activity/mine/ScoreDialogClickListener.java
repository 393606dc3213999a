/*
 * Opens the score picker from the score screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: ScoreDialogClickListener
 */
class ScoreDialogClickListener implements View.OnClickListener {
    final MyScoreActivity activity;

    ScoreDialogClickListener(MyScoreActivity myScoreActivity) {
        this.activity = myScoreActivity;
    }

    @Override
    public void onClick(View v) {
        // If scores is null or empty, the tap is ignored, so the picker never opens with nothing
        // to choose.
        if (this.activity.scores != null && this.activity.scores.size() > 0) {
            this.activity.scorePicker.show();
        }
    }
}
