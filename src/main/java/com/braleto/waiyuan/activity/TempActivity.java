/*
 * Screen built on the password-edit layout with the user_edit_pass title; only the top bar back
 * icon responds, closing the screen through TempBackClickListener. initData stores
 * TempSubmitCallback as requestCallback, but no request is sent from this class and onClick has no
 * body.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class TempActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_pass;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.user_edit_pass));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new TempBackClickListener(this));
    }

    @Override
    protected void initData() {
        this.requestCallback = new TempSubmitCallback(this, context, true);
    }

    @Override
    public void onClick(View v) {
    }
}
