/*
 * Shows a static about page: a top bar titled with the about_me string and a back button, and a
 * WebView that loads the bundled asset about.html with JavaScript enabled and an
 * AboutMeWebViewClient attached.
 */
package com.braleto.waiyuan.activity.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class AboutMeActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.webView)
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_about_me;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.about_me));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AboutMeBackListener(this));
    }

    @Override
    protected void initData() {
        webView.loadUrl("file:///android_asset/about.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置Web视图
        webView.setWebViewClient(new AboutMeWebViewClient(this));
    }
}
