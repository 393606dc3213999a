/*
 * Closes the score dialog on a tap, without passing on the entered score.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class ScoreCancelListener implements View.OnClickListener {

    final ScoreDialog dialog;

    ScoreCancelListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
