/*
 * Shows a student-side portal page. initViews reads the title, params, plan id, application id and
 * page type from the Intent, then wires the top bar and a confirm dialog. initData picks a portal
 * URL by page type and POSTs to it in the WebView; type 7 shows the image view instead. Picking a
 * plan rewrites params and reloads, and so does a request-1000 result. submitApplication sends a
 * cancel request for appId2 through the callback built in initData.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.AppUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    /**
     * Prefix of every portal URL here and in WebViewTeacherActivity. The system property
     * "waiyuan.portal" overrides the built-in value, so each page URL is this prefix plus a path
     * such as "notice.app?actionMethod=noticeDetail".
     */
    static final String PORTAL_URL = System.getProperty("waiyuan.portal", "http://portal.example/");

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.imageView)
    ImageView imageView;

    /**
     * Stays empty when webViewType has no case in initData's switch; loadUrl then posts to the
     * empty string.
     */
    private String url = "";
    /**
     * Extra form fields appended after appBaseInfo in the POST body. It comes from the Intent at
     * first and is replaced by "&planId=<id>" once a plan is picked.
     */
    private String params;
    String appId2;
    String planId2;
    /**
     * Plans offered in the switch dialog: a copy of the application's plan list without the
     * entries whose planId is "0".
     */
    List planList;
    /**
     * Id of the plan last picked in the dialog; it starts at "0".
     */
    private String selectedPlanId = "0";
    private ResponseHandler apiCallback;
    ListSelectDialog planAdapter;
    PromptDialog confirmDialog2;
    /**
     * 0->计划详情
     * 1->通知公告
     * 2->岗前教育
     * 3->自定义问卷
     * 4->实习协议
     * 5->每日记录详情
     * 6->招聘广告详情
     */
    private int webViewType;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_webview;
    }

    @Override
    protected void initViews() {
        String titleText = getIntent().getStringExtra("title");
        params = getIntent().getStringExtra("params");
        planId2 = getIntent().getStringExtra("planId");
        appId2 = getIntent().getStringExtra("appId");
        // Defaults to 1 when the Intent carries no "webViewType".
        webViewType = getIntent().getIntExtra("webViewType", 1);
        topBar.setTextById(R.id.tv_title, titleText);
        topBar.setTextById(R.id.tv_right, "计划切换");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new WebViewBackListener(this));
        // The right-hand text gets its listener here, but initData calls showView on it only for
        // type 0.
        topBar.setViewClickListener(R.id.tv_right, new WebViewPlanListener(this));
        confirmDialog2 = new PromptDialog(context, "提示", "确定取消当前实习申请？", "确定", "取消", new WebViewConfirmListener(this), new WebViewCancelListener(this));
    }

    @Override
    protected void initData() {
        if (planList == null) {
            planList = new ArrayList<>();
        }
        // Copying means the removals below leave MyApplication's own list untouched.
        planList = new ArrayList<>(MyApplication.getPlanList());
        if (planList.size() > 0) {
            // Walks backwards so removing index i doesn't shift entries not yet checked. For
            // planIds ["0", "5", "0"] it removes index 2, then index 0, leaving only "5".
            for (int i = planList.size() - 1; i >= 0; i--) {
                if (((PlanInfo) planList.get(i)).planId.equals("0")) planList.remove(i);
            }
        }
        planAdapter = new ListSelectDialog(WebViewActivity.this, planList, this);
        Log.e(pageTag, "webViewType" + webViewType);
        // Type 7 shows only the image view and loads no URL; every other type shows the WebView
        // and loads a page.
        if (webViewType == 7) {
            webView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // A type outside 0-7 leaves url empty but still reaches loadUrl. Type 5, for example,
            // posts to PORTAL_URL + "practiceRecord.app?actionMethod=practiceRecordDetail".
            switch (webViewType) {
                case 0:
                    // Only type 0 shows the plan-switch button, so onPlanSelected matters only on
                    // this page.
                    topBar.showView(R.id.tv_right);
                    url = PORTAL_URL + "practiceRecord.app?actionMethod=practicePlanDetail";
                    break;
                case 1:
                    url = PORTAL_URL + "notice.app?actionMethod=noticeDetail";
                    break;
                case 2:
                    url = PORTAL_URL + "preJobEducation.app?actionMethod=preJobEducationDetail";
                    break;
                case 3:
                    url = PORTAL_URL + "questionnaire.app?actionMethod=getMyQuestionnaire";
                    break;
                case 4:
                    url = PORTAL_URL + "practiceProtocol.app?actionMethod=getPracticeProtocol";
                    break;
                case 5:
                    url = PORTAL_URL + "practiceRecord.app?actionMethod=practiceRecordDetail";
                    break;
                case 6:
                    url = PORTAL_URL + "commonUtil.app?actionMethod=topPictureURL";
                    break;
            }
            loadUrl();
        }
        // Created after the page load has started. submitApplication passes this field, so it
        // depends on initData having run.
        apiCallback = new WebViewRequestCallback(this, context, true);
    }

    /**
     * 加载URL
     */
    final void loadUrl() {
        // The body is "appBaseInfo=" + the JSON + params with no separator between them, so params
        // must start with "&" to form its own field. For example, "&planId=3" gives
        // "appBaseInfo={...}&planId=3".
        String postData = "appBaseInfo=" + buildAppBaseInfo() + params;
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webSettings.setDefaultTextEncodingName("UTF-8");
        Log.e(pageTag, "postUrl->" + url);
        webView.postUrl(url, EncodingUtils.getBytes(postData, "base64"));
        webView.setWebViewClient(new WebViewUrlClient(this));
    }

    /**
     * 构造appBaseInfo数据
     */
    private String buildAppBaseInfo() {
        // A new object is built on every call, so each load carries the current time as
        // "requesttime". userType is "1" here, while WebViewTeacherActivity sends "2".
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
            mObject.put("userType", "1");
            // If PrefUtils yields null, JSONObject.put removes the key, so "session" is left out
            // of the JSON.
            mObject.put("session", PrefUtils.getString(context, "KEY_DEVICE_TOKEN"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf uses toString, giving compact JSON text such as {"deviceId":"1",...}.
        return String.valueOf(mObject);
    }

    /**
     * Handles a picked plan. Its id replaces the whole of params, dropping the params the Intent
     * supplied, and the page reloads; planId "12" gives params "&planId=12".
     */
    public void onPlanSelected(PlanInfo info) {
        selectedPlanId = info.planId;
        params = "&planId=" + selectedPlanId;
        Log.e(pageTag, "showChoosePractice---" + params);
        loadUrl();
    }

    /**
     * Sends a cancel request for the application id taken from the Intent. The response goes to
     * the WebViewRequestCallback made in initData, so this must not run before initData.
     */
    final void submitApplication() {
        new ApiClient().cancelApp(context, appId2, apiCallback);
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
