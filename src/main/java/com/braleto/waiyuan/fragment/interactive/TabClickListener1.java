package com.braleto.waiyuan.fragment.interactive;

import android.view.View;

 /**
  * Tapping switches the fragment to the tab at index 1.
  */
 class TabClickListener1 implements android.view.View.OnClickListener {
    final InteractiveFragment fragment;

     TabClickListener1(InteractiveFragment interactivefragment) {
        fragment = interactivefragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showTab(1);
    }
}
