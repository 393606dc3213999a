/*
 * Opens QuestionDetailActivity for the tapped search result and passes that question's id in the
 * "ID" extra.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.Question;

/**
 * 问题结果 ListItem 点击事件，跳转到详情页
 */
class QuestionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例
     *
     * @param activity SearchQuestionActivity
     */
    QuestionItemClickListener(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, QuestionDetailActivity.class);
        // position indexes the adapter's own item list, not resultList, and each item is cast to
        // Question.
        intent.putExtra("ID", ((Question) activity.resultAdapter.getItems().get(position)).questionId);
        activity.startActivity(intent);
    }
}
