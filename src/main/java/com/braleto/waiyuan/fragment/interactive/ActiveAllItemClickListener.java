/*
 * Opens the question detail screen for a tapped row of the all-questions list, passing the row's
 * id under "ID".
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.model.Question;

class ActiveAllItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ActiveAllQuestionFragment fragment;

    ActiveAllItemClickListener(ActiveAllQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i,
                            long l) {
        Intent intent = new Intent(fragment.getActivity(), QuestionDetailActivity.class);
        // The clicked position is one ahead of the adapter index, so row 1 maps to item 0.
        intent.putExtra("ID", ((Question) (fragment.adapter
                .getItems().get(i - 1))).questionId);
        // Request code 700 is the one ActiveAllQuestionFragment.onActivityResult checks before
        // dropping a question that the detail screen reports with result 701.
        fragment.startActivityForResult(intent, 700);
    }
}
