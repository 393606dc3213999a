package com.braleto.waiyuan.fragment.interactive;

import android.view.View;

 /**
  * Tapping switches the fragment to the tab at index 2.
  */
 class TabClickListener2 implements android.view.View.OnClickListener {
    final InteractiveFragment fragment;

     TabClickListener2(InteractiveFragment interactivefragment) {
        fragment = interactivefragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showTab(2);
    }
}
