package com.braleto.waiyuan.fragment.interactive;

import android.view.View;

 /**
  * Tapping switches the fragment to the tab at index 0.
  */
 class TabClickListener0 implements View.OnClickListener {
    final InteractiveFragment fragment;

     TabClickListener0(InteractiveFragment interactivefragment) {
        fragment = interactivefragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showTab(0);
    }
}
