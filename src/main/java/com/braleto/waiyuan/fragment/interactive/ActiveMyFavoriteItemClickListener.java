/*
 * Opens the question detail screen for a tapped favorite, passing its id under "ID".
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.model.Question;

class ActiveMyFavoriteItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ActiveMyFavoriteFragment fragment;

    ActiveMyFavoriteItemClickListener(
            ActiveMyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i,
                            long l) {
        Intent intent = new Intent(fragment.getActivity(), QuestionDetailActivity.class);
        // The clicked position is one ahead of the adapter index, so row 1 maps to item 0.
        intent.putExtra("ID", ((Question) (fragment.adapter
                .getItems().get(i - 1))).questionId);
        // Started without a request code, so this fragment gets no result back from the detail
        // screen.
        fragment.startActivity(intent);
    }
}
