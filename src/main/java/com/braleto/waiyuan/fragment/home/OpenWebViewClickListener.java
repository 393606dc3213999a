/*
 * Opens WebViewActivity with a fixed title, an empty params string and webViewType 6.
 * WebViewActivity reads these three extras by the keys "title", "params" and "webViewType", so
 * renaming a key here means changing it there as well.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.WebViewActivity;

class OpenWebViewClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    OpenWebViewClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, WebViewActivity.class);
        intent.putExtra("title", "开启优职途");
        intent.putExtra("params", "");
        intent.putExtra("webViewType", 6);
        this.fragment.startActivity(intent);
    }
}
