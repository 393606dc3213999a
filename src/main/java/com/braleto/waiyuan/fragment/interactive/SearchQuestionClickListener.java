package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.active.SearchQuestionActivity;

/**
 * 点击搜索
 */
 class SearchQuestionClickListener implements android.view.View.OnClickListener {
    /**
     * Opens question search when the search control is tapped.
     */
    final InteractiveFragment fragment;

     SearchQuestionClickListener(InteractiveFragment interactivefragment) {
        fragment = interactivefragment;
    }

    @Override
    public void onClick(View view) {
        // This is started without a request code, so no result returns to the fragment.
        fragment.startActivity(new Intent(fragment.getActivity(), SearchQuestionActivity.class));
    }
}
