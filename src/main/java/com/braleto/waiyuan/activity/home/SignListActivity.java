/*
 * Shows a paged, pull-to-refresh list of sign-in records, filtered by one of four tabs, and
 * fetches each page through ApiClient. initViews wires up the top bar, the list and the tab views,
 * then applies tab 0 without sending a request. onResume creates the shared requestCallback on
 * first entry and then reloads. selectTab keeps the tab colours, the underline views and signType
 * in step, and requests only once requestCallback exists. Each request reads signType and the
 * inherited pageIndex; replies go to SignListLoadCallback, and refreshUi runs SignListRefreshTask
 * on the UI thread.
 */
package com.braleto.waiyuan.activity.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.SignAllAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class SignListActivity extends BaseActivity {

    private TopBar topBar;
    RefreshListView listView;
    SignAllAdapter adapter;
    List signList;
    private TextView signAllTab, signAllDriverTab;
    private TextView signOkTab, signOkDriverTab;
    private TextView signNoTab, signNoDriverTab;
    private TextView signAddressTab, signAddressDriverTab;
    /**
     * Sign-state filter sent with each request, holding the tab index as text, "0" to "3". It
     * starts at "0" to match the tab applied in initViews.
     */
    private String signType = "0";

    @Override
    public int getLayoutId() {
        return R.layout.ac_sign_list;
    }
    @Override
    public void initViews() {
        topBar = (TopBar) findViewById(R.id.topBar);
        topBar.setTextById(R.id.tv_title, "签到列表");
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));

        topBar.setTextById(R.id.tv_left, "日历");
        topBar.setTextColorById(R.id.tv_left, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.tv_left);
        topBar.setViewClickListener(R.id.tv_left, new SignListBackClickListener(this));

        listView = (com.braleto.waiyuan.view.RefreshListView) findViewById(R.id.listSignAll);
        signAllTab = (TextView) findViewById(R.id.tvTopTabSignAll);
        signAllDriverTab = (TextView) findViewById(R.id.tvTopTabSignAllDriver);
        signOkTab = (TextView) findViewById(R.id.tvTopTabSignOk);
        signOkDriverTab = (TextView) findViewById(R.id.tvTopTabSignOkDriver);
        signNoTab = (TextView) findViewById(R.id.tvTopTabSignNo);
        signNoDriverTab = (TextView) findViewById(R.id.tvTopTabSignNoDriver);
        signAddressTab = (TextView) findViewById(R.id.tvTopTabSignAddress);
        signAddressDriverTab = (TextView) findViewById(R.id.tvTopTabSignAddressDriver);

        adapter = new SignAllAdapter(this, R.layout.item_sign_all);
        listView.setAdapter(adapter);
        // Load-more and pull-to-refresh each go through a listener that receives this activity.
        listView.setOnLoadMoreListenter(new SignListLoadMoreListener(this));
        listView.setOnRefreshListener(new SignListRefreshListener(this));

        // Tab 0 is applied before any tab listener is attached, so the first state needs no
        // click. Its first request is sent by onResume, once the callback exists.
        selectTab(0);
        signAllTab.setOnClickListener(new SignListTabClickListener(this));
        signOkTab.setOnClickListener(new SignListFilter1Listener(this));
        signNoTab.setOnClickListener(new SignListFilter2Listener(this));
        signAddressTab.setOnClickListener(new SignListFilter3Listener(this));
    }
    // Highlights the chosen tab and reloads the list for its sign state
    final void selectTab(int tab) {
        // startRefresh runs before the filter changes and before the request, the same order
        // onResume uses.
        startRefresh();
        // The tab index becomes the filter text by concatenation, so tab 2 gives "2".
        signType = ""+tab ;
        // Each case colours exactly one tab and shows only that tab's underline view, hiding the
        // other three. The highlight colour is blue for tabs 0 and 1, red for 2 and yellow for 3.
        switch (tab) {
            case 0:
                signAllTab.setTextColor(getResources().getColor(
                        R.color.main_blue));
                signAllDriverTab.setVisibility(View.VISIBLE);
                signOkTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signOkDriverTab.setVisibility(View.INVISIBLE);
                signNoTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signNoDriverTab.setVisibility(View.INVISIBLE);
                signAddressTab.setTextColor(getResources().getColor(
                        R.color.main_gray));
                signAddressDriverTab.setVisibility(View.INVISIBLE);
                break;
            case 1:
                signAllTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signAllDriverTab.setVisibility(View.INVISIBLE);
                signOkTab.setTextColor(getResources()
                        .getColor(R.color.main_blue));
                signOkDriverTab.setVisibility(View.VISIBLE);
                signNoTab.setTextColor(getResources().getColor(
                        R.color.main_gray));
                signNoDriverTab.setVisibility(View.INVISIBLE);
                signAddressTab.setTextColor(getResources().getColor(
                        R.color.main_gray));
                signAddressDriverTab.setVisibility(View.INVISIBLE);
                break;
            case 2:
                signAllTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signAllDriverTab.setVisibility(View.INVISIBLE);
                signOkTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signOkDriverTab.setVisibility(View.INVISIBLE);
                signNoTab.setTextColor(getResources().getColor(R.color.main_red));
                signNoDriverTab.setVisibility(View.VISIBLE);
                signAddressTab.setTextColor(getResources().getColor(
                        R.color.main_gray));
                signAddressDriverTab.setVisibility(View.INVISIBLE);
                break;
            case 3:
                signAllTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signAllDriverTab.setVisibility(View.INVISIBLE);
                signOkTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signOkDriverTab.setVisibility(View.INVISIBLE);
                signNoTab.setTextColor(getResources()
                        .getColor(R.color.main_gray));
                signNoDriverTab.setVisibility(View.INVISIBLE);
                signAddressTab.setTextColor(getResources().getColor(
                        R.color.main_yellow));
                signAddressDriverTab.setVisibility(View.VISIBLE);
                break;
            // Any other index leaves the tab views unchanged, yet signType still takes that number
            // and a request is still sent if the callback exists.
            default:
                break;
        }

        // This is null until onResume first runs, which is how the call from initViews skips the
        // network request.
        if (requestCallback != null) {
            requestSignList();
        }
    }
    /**
     * Lets callers on any thread have SignListRefreshTask run on the main thread; when already on
     * the main thread it runs at once.
     */
    final void refreshUi() {
        runOnUiThread(new SignListRefreshTask(this));
    }
    @Override
    public void initData() {

    }

    /**
     * Builds a new ApiClient for each call and passes the current signType and pageIndex, so
     * callers set both before calling. The reply goes to requestCallback.
     */
    public void requestSignList(){
        ApiClient api = new ApiClient();
        api.getWorkAttendanceList(context,pageIndex,signType,requestCallback);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The callback is created once and reused across resumes. Every resume reloads the list
        // for the current tab from page 1.
        if (requestCallback==null){
            requestCallback = new SignListLoadCallback(this,context,true);
        }
        startRefresh();
        requestSignList();
    }
}
