/*
 * Binds a Question to a search row by setting its title and showing the history icon.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Question;

class SearchQuestionHolder implements ViewHolder{
    final SearchQuestionAdapter adapter;

    SearchQuestionHolder(SearchQuestionAdapter adapter) {
        this.adapter = adapter;
    }

    private ImageView historyIcon;
    private TextView titleTextView;

    /**
     * Must run before bindQuestion, which writes to both views without null checks.
     */
    @Override
    public void initViews(View view, int position) {
        titleTextView=(TextView)view.findViewById(R.id.tvSearchQuestionTitle);
        historyIcon=(ImageView)view.findViewById(R.id.ivSearchQuestionHistory);
    }

    public void bindQuestion(Question item, int position) {
        titleTextView.setText(item.questionTitle);
        // Visibility is set on every bind, so the icon shows even if the layout or an earlier use
        // of this view had hidden it.
        historyIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(Object item, int position) {
        bindQuestion((Question) item, position);
    }

    public void recycleQuestion(Question item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleQuestion((Question) item, position);
    }
}
