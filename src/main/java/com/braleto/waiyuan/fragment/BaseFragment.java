/*
 * Supplies the shared setup for the app's list and profile fragments. onCreateView caches the
 * hosting activity as context, reads the signed-in user's identifiers from preferences and builds
 * the unbound-school prompt. It then inflates the subclass layout, binds its views and calls
 * initView before initData. Subclasses drive paging through resetPage and nextPage and through the
 * public noMoreData and refreshing flags, which their load-more listeners, refresh listeners and
 * response callbacks read and write. onResume and onPause report page start and end to the
 * analytics agent under pageName.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.RefreshListView;

/**
 * Base fragment
 */

public abstract class BaseFragment extends android.support.v4.app.Fragment {

    /** 上下文 */
    public Context context;
    /** 未绑定学校提示对话框 */
    protected PromptDialog noticeDialog;
    /** 当前请求 */
    protected ResponseHandler httpCallback;
    /** 计划id */
    protected String planId = "0";
    /**
     * Overwritten in onCreateView from the stored preference, as planId is, so the "0" default
     * only holds before the view is created.
     */
    protected String appId = "0";
    /** 当前用户id */
    protected String uid;
    /** 当前用户登陆的设备号 */
    protected String deviceToken;
    /** 用户类型 */
    protected String userType = "1";
    /** 当前页面，用于统计 */
    public String pageName = "BaseFragment";
    /** 页码 */
    protected int pageNo = 1;
    /** 无更多数据 */
    public boolean noMoreData = false;
    /** 正在刷新 */
    public boolean refreshing = false;

    /**
     * 获取页面布局
     *
     * @return	int
     */
    public abstract int getLayoutResId();

    /**
     * Goes through getActivity, so it only works while the fragment is attached to an activity.
     */
    public String getResString(int resId) {
        return getActivity().getResources().getString(resId);
    }

    /**
     * 初始化View
     *
     * @param view 主视图
     */
    public abstract void initView(View view);

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 重置分页数据
     */
    public void resetPage() {
        // Returns to page 1 and marks a pull refresh as running; clearing noMoreData lets
        // load-more request pages again after the list was exhausted.
        pageNo = 1;
        refreshing = true;
        noMoreData = false;
    }

    /**
     * 下一页数据
     */
    public void nextPage() {
        // Moves on one page, e.g. from 1 to 2, and clears refreshing so a response callback can
        // treat an empty page as the end of the data.
        pageNo++;
        refreshing = false;
    }

    /**
     * 完成下拉列表刷新
     *
     * @param listView 列表
     */
    public void finishRefresh(RefreshListView listView) {
        // Ends both the pull-down and the load-more indicators, since a callback does not know
        // which gesture started its request.
        listView.onRefreshComplete();
        listView.onLoadMoreComplete();
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first because the prompt dialog, the preference reads and the subclass init below
        // all use context.
        context = getActivity();
        // The hosting activity's class name, not the fragment's, becomes the analytics page name.
        pageName = context.getClass().getName();

        noticeDialog = new PromptDialog(context, getString(R.string.notice),
                "您尚未绑定学校，绑定学校后就可以使用这个功能啦",
                "去绑定", "暂不绑定", new BaseFragmentBindListener(this),
                new DialogDismissClickListener(this));

        // Read again on every view creation, so values saved to preferences later take effect the
        // next time the view is built.
        uid = PrefUtils.getString(context, "KEY_UID");
        deviceToken = PrefUtils.getString(context, "KEY_DEVICE_TOKEN");
        userType = PrefUtils.getString(context, "KEY_USER_TYPE");
        planId = PrefUtils.getString(context, "KEY_PLAN_ID");
        appId = PrefUtils.getString(context, "KEY_APP_ID");

        // Views are bound before initView and initData run, so the subclass's bound fields are
        // ready when those methods use them.
        View view = inflater.inflate(getLayoutResId(), null);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    /**
     * 判断是否绑定学校
     *
     * @return boolean
     */
    public boolean isBindSchool() {
        // Only the stored value "0" counts as unbound; any other stored value counts as bound.
        if (PrefUtils.getString(context, "KEY_BINDDING").equals("0")) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
