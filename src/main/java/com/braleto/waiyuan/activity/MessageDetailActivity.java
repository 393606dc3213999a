/*
 * Shows one message's title and body. initData reads the "ID" extra, creates MessageDetailCallback
 * as requestCallback and requests that message; showMessage writes its theme and content into the
 * two text views.
 */
package com.braleto.waiyuan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.Message2;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class MessageDetailActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvMessageDetailTitle)
    private TextView titleView;
    @ViewInject(id = R.id.tvMessageDetailContent)
    private TextView contentView;

    void showMessage(Message2 data) {
        this.titleView.setText(data.theme);
        this.contentView.setText(data.content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_message_detail;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.message_detail));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left,
                new MessageDetailBackListener(this));
    }

    @Override
    protected void initData() {
        // Assigned before the request so that the call below receives this handler.
        this.requestCallback = new MessageDetailCallback(this, context, true);

        // 根据ID 加载
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the starting intent carries no extras, so this screen must
        // be started with an "ID" string extra.
        String messageId = bundle.getString("ID");
        ApiClient client = new ApiClient();
        client.getMessageDetail(context, messageId, requestCallback);
    }
}
