/*
 * Keeps link navigation inside the AboutMeActivity web view: each requested URL is loaded into the
 * same WebView, and returning true marks the load as handled.
 */
package com.braleto.waiyuan.activity.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutMeWebViewClient extends WebViewClient {

    AboutMeActivity activity;

    AboutMeWebViewClient(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
