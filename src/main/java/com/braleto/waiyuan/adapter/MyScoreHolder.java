/*
 * Binds one score row: initViews caches the name and score views, and bindScore writes the item's
 * name followed by its percent in parentheses, plus its score. bindExtra calls clearScore, which
 * does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ScoreItem;

class MyScoreHolder implements ViewHolder {
	private TextView nameText;// 姓名
	private TextView scoreText;// 分数
	final MyScoreAdapter adapter;

	MyScoreHolder(MyScoreAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		nameText = (TextView) convertView.findViewById(R.id.tvMyScoreName);
		scoreText = (TextView) convertView.findViewById(R.id.tvMyScore);
	}

	public void bindScore(ScoreItem score, int position) {
		// Example: name "Exam" with percent "40%" shows "Exam(40%)".
		nameText.setText(score.name + "(" + score.percent + ")");
		scoreText.setText(score.score);
	}

	@Override
	public void bindData(Object data, int position) {
		bindScore((ScoreItem) data, position);
	}

	public void clearScore(ScoreItem score, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearScore((ScoreItem) data, position);
	}
}
