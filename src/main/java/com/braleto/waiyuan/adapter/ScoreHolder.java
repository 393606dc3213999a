/*
 * Binds one score row: a name with its percentage, and a score field whose tap goes through
 * ScoreClick to the activity. initViews must run before bindData, which casts each item to
 * ScoreItem2.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ScoreItem2;

class ScoreHolder implements ViewHolder {

    final ApplyScoreAdapter adapter;

    ScoreHolder(ApplyScoreAdapter adapter) {
        this.adapter = adapter;
    }

    private TextView nameView;
    private TextView scoreView;

    @Override
    public void initViews(View convertView, int position) {
        nameView = (TextView) convertView.findViewById(R.id.tvMyScoreName);
        scoreView = (TextView) convertView.findViewById(R.id.etMyScore);
    }

    public void bindScore(ScoreItem2 scoreItem, int position) {
        // Appends the percent in parentheses. For example, name "Exam" with percent "40" shows
        // "Exam(40%)".
        nameView.setText(scoreItem.name + "(" + scoreItem.percent + "%)");
        // Set at each bind, so a recycled row reports its current position.
        scoreView.setOnClickListener(new ScoreClick(this, position));
        // A score of "0" is shown as an empty field
        scoreView.setText(scoreItem.score.equals("0") ? "" : scoreItem.score);
    }

    @Override
    public void bindData(Object object, int position) {
        bindScore((ScoreItem2) object, position);
    }

    @Override
    public void bindExtra(Object object, int position) {
        recycleScore((ScoreItem2) object, position);
    }

    /**
     * Empty, so bindExtra leaves the row unchanged.
     */
    public void recycleScore(ScoreItem2 scoreItem, int position) {
    }
}
