package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.active.AskQuestionActivity;

 /**
  * Opens the ask-question screen and expects a result back.
  */
 class AskQuestionClickListener implements android.view.View.OnClickListener {
    final InteractiveFragment fragment;

     AskQuestionClickListener(InteractiveFragment interactivefragment) {
        fragment = interactivefragment;
    }

    @Override
    public void onClick(View view) {
        // Request code 3000 lets the fragment tell this result apart from others.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AskQuestionActivity.class), 3000);
    }
}
