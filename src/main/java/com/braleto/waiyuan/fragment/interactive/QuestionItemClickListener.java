package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.model.Question;

/**
 * 点击listview项目跳转详情
 */
 class QuestionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ActiveMyQuestionFragment fragment;

     QuestionItemClickListener(ActiveMyQuestionFragment activemyquestionfragment) {
        fragment = activemyquestionfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(fragment.getActivity(), QuestionDetailActivity.class);
        // The adapter index is one less than the clicked position, so position 3 opens list entry
        // 2.
        intent.putExtra("ID", ((Question)fragment.adapter.getItems().get(-1 + i)).questionId);
        // The fragment's result handling must match request code 700 to see this detail screen's
        // result.
        fragment.startActivityForResult(intent, 700);
    }
}
