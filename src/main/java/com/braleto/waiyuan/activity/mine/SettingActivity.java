/*
 * Shows a title bar with a back button and three tappable rows: account, personal info and log
 * out. Each row is wired to its own listener, and each listener receives this activity.
 */
package com.braleto.waiyuan.activity.mine;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class SettingActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    /**
     * ac_setting must contain topBar, rlSettingAccount, rlSettingPersonInfo and tvLogOut, or the
     * lookups and listener calls below fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.setting));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SettingBackListener(this));
    }

    @Override
    protected void initData() {
        findViewById(R.id.rlSettingAccount).setOnClickListener(new EditPassClickListener(this));
        findViewById(R.id.rlSettingPersonInfo).setOnClickListener(new UserInfoNavClickListener(this));
        findViewById(R.id.tvLogOut).setOnClickListener(new LogoutClickListener(this));
    }
}
