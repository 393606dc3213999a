/*
 * Intercepts every URL the teacher review page tries to load and maps three fixed URLs to actions
 * on the activity.
 */
package com.braleto.waiyuan.activity.common;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReviewWebViewClient extends WebViewClient {
    final WebViewTeacherActivity activity;

    ReviewWebViewClient(WebViewTeacherActivity activity) {
        this.activity = activity;
    }

    // The page signals review actions through these pseudo-URLs; no navigation happens.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        Log.e(WebViewTeacherActivity.pageTag, "url-->" + url);
        if (url.equals("pass://")) {
            this.activity.submitComment("1");
        } else if (url.equals("reject://")) {
            this.activity.commentDialog.show();
        } else if (url.equals("auditsumm://")) {
            this.activity.sumDialog.show();
        }
        // Returning true for every URL also swallows unmatched ones, which are only logged.
        return true;
    }
}
