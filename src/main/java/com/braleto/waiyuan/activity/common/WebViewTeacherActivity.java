/*
 * Shows a teacher-side portal page and sends the teacher's review. initViews reads the title,
 * params, application, weekly and summary ids and page type from the Intent, then builds two
 * reason dialogs. initData picks a portal URL by page type, POSTs to it in the WebView, and then
 * creates the callback that all three submit methods use. A request-1000 result reloads the page.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.AppUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.RejectReasonDialog;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师端WebView
 */
public class WebViewTeacherActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @Bind(R.id.webView)
    WebView webView;
    int webViewType;

    private String url = "";
    private String params;
    /**
     * Ids the submit methods send: appId3 goes with submitComment, weeklyId with submitWeekly, and
     * sumId with submitSumm.
     */
    private String appId3, weeklyId, sumId;
    boolean loaded;
    private ResponseHandler apiCallback;
    /**
     * commentDialog supplies the reason for submitComment, while sumDialog supplies it for both
     * submitWeekly and submitSumm.
     */
    RejectReasonDialog commentDialog, sumDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_webview;
    }

    @Override
    protected void initViews() {
        String titleText = getIntent().getStringExtra("title");
        params = getIntent().getStringExtra("params");
        appId3 = getIntent().getStringExtra("appId");
        weeklyId = getIntent().getStringExtra("weeklyId");
        sumId = getIntent().getStringExtra("sumId");
        // Defaults to 1 when the Intent carries no "webViewType".
        webViewType = getIntent().getIntExtra("webViewType", 1);
        topBar.setTextById(R.id.tv_title, titleText);
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new WebViewTeacherBackListener(this));
        commentDialog = new RejectReasonDialog(context, new WebViewTeacherCommentClickListener(this));
        sumDialog = new RejectReasonDialog(context, new ReviewSubmitClickListener(this));
        // Only sumDialog gets a title here; commentDialog gets none.
        sumDialog.setTitle("教师评语");
    }

    @Override
    protected void initData() {
        // A type outside 1-6 leaves url as "", and loadUrl still posts to it. Type 4, for
        // instance, posts to PORTAL_URL + "schoolWeekly.app?actionMethod=weeklyDetail".
        switch (webViewType) {
            case 1://实习申请详情
                url = WebViewActivity.PORTAL_URL + "schoolPracticeApp.app?actionMethod=priacticeApplicationDetail";
                break;
            case 2://变更申请详情
                url = WebViewActivity.PORTAL_URL + "schoolPracticeApp.app?actionMethod=changeAppPracticeDetail";
                break;
            case 3://实习总结
                url = WebViewActivity.PORTAL_URL + "schoolSumm.app?actionMethod=summDetail";
                break;
            case 4://实习周记
                url = WebViewActivity.PORTAL_URL + "schoolWeekly.app?actionMethod=weeklyDetail";
                break;
            case 5://实习计划
                url = WebViewActivity.PORTAL_URL + "schoolPracticePlan.app?actionMethod=practicePlanDetail";
                break;
            case 6://广告
                url = WebViewActivity.PORTAL_URL + "commonUtil.app?actionMethod=topPictureURL";
                break;
        }
        loadUrl();
        // Built after loadUrl. Every submit method passes this field, so none of them may run
        // before initData.
        apiCallback = new ReviewResponseCallback(this, context, true);
    }

    /** 加载URL */
    final void loadUrl() {
        // Same body layout as WebViewActivity: "appBaseInfo=" + JSON + params with no separator,
        // so params must start with "&". For example, "&x=1" gives "appBaseInfo={...}&x=1".
        String postData = "appBaseInfo=" + buildAppBaseInfo() + params;
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        //设置支持中文编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        Log.e(pageTag, "postUrl->" + url);
        webView.postUrl(url, EncodingUtils.getBytes(postData, "base64"));//设置PostData
        // Set again on every load, replacing the previous ReviewWebViewClient.
        webView.setWebViewClient(new ReviewWebViewClient(this));
    }

    /** 构造appBaseInfo数据 */
    private String buildAppBaseInfo() {
        // Matches WebViewActivity's version except for userType. A new object is built per call,
        // so "requesttime" is fresh on each load.
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("deviceId", "1");
            mObject.put("deviceName", "android");
            mObject.put("requesttime", System.currentTimeMillis() + "");
            mObject.put("language", "chinese");
            mObject.put("version", AppUtil.getVersionName(context));
            mObject.put("appversion", AppUtil.getVersionName(context));
            mObject.put("devicefrom", "");
            mObject.put("networkType", "3G");
            mObject.put("apptype", "android");
            mObject.put("appid", "7");
            mObject.put("userId", PrefUtils.getString(context, "KEY_UID", ""));
            // The server receives "2" here, while the student-side page sends "1".
            mObject.put("userType", "2");
            // If PrefUtils yields null, JSONObject.put removes the key, so "session" is left out.
            mObject.put("session", PrefUtils.getString(context, "KEY_DEVICE_TOKEN"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(mObject);
    }

    /**
     * Sends the approve-or-reject request for application appId3, carrying des and the reason
     * typed into commentDialog. The outcome goes to the ReviewResponseCallback built in initData.
     */
    final void submitComment(String des) {
        new ApiClient().passOrRejectApplication(context, appId3, des, commentDialog.getReason(), apiCallback);
    }

    /**
     * Reads its reason from sumDialog, the same dialog submitSumm uses, and sends it with
     * weeklyId.
     */
    final void submitWeekly() {
        new ApiClient().passOrRejectWeekly(context, weeklyId, sumDialog.getReason(), apiCallback);
    }

    /**
     * Sends sumId with the reason from sumDialog; the outcome goes to the same callback as the
     * other submits.
     */
    final void submitSumm() {
        new ApiClient().passOrRejectSumm(context, sumId, sumDialog.getReason(), apiCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1000 reloads the current url with the current params,
        // whatever the result code or data.
        if (requestCode == 1000) {
            loadUrl();
        }
    }
}
