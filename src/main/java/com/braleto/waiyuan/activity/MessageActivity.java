/*
 * Shows the current user's messages in a pull-to-refresh list backed by MassMessageAdapter.
 * initData wires item click and long press, then creates MessageListCallback as requestCallback
 * for page loads and MessageRefreshCallback as listCallback for deletes, and loads the first page.
 * refreshList merges dataList into the adapter. deleteMessage and removeItem both act on the index
 * held in position, which must be set before either runs.
 */
package com.braleto.waiyuan.activity;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.MassMessageAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.Message2;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class MessageActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listMessage)
    RefreshListView listView;

    MassMessageAdapter adapter;

    // 回调
    private ResponseHandler listCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_message;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.message));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new MessageBackListener(this));

        this.adapter = new MassMessageAdapter(this, R.layout.item_message);
        listView.setAdapter(this.adapter);

        listView.setOnLoadMoreListenter(new MessageRefreshListener(this));

        listView.setOnRefreshListener(new MessageLoadMoreListener(this));
    }

    /**
     * 加载消息
     */
    final void loadMessages() {
        ApiClient client = new ApiClient();
        // Sends the base class's pageIndex as a string, with requestCallback receiving the page.
        client.getMyMessage(context, pageIndex + "", requestCallback);
    }


    @Override
    protected void initData() {
        // 点击跳转详细
        listView.setOnItemClickListener(new MessageItemClickListener(this));

        // 长按删除
        listView.setOnItemLongClickListener(new MessageItemLongClickListener(this));

        this.listCallback = new MessageRefreshCallback(this, context, true);
        this.requestCallback = new MessageListCallback(this, context, true);
        loadMessages();
    }

    PromptDialog deleteDialog;
    int position;
    final void showDeleteDialog() {
        deleteDialog = new PromptDialog(context, "", "确定删除此消息？", "确定", "取消", new MessageDeleteConfirmListener(this),
                new MessageCancelListener(this));
        deleteDialog.show();
    }
    /*删除某条信息*/
    final void deleteMessage() {
        ApiClient client=new ApiClient();
        // Items are cast to Message2, so the adapter must hold a Message2 at this index.
        Message2 message = (Message2) adapter.getItems().get(position);
        String messageId=message.messageId;
        client.deleteMessage(context, messageId, listCallback);
    }

    /**
     * 分页加载数据.
     */
    List dataList;
    /**
     * When isRefreshing is true, the old items are cleared first so a refresh replaces the list:
     * with 10 shown and 10 loaded the result is 10, otherwise 20. dataList must be non-null for
     * addAll.
     */
    final void refreshList() {
        if (isRefreshing) {
            adapter.getItems().clear();
        }
        adapter.getItems().addAll(this.dataList);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 移除某项
     */
    final void removeItem() {
        // position is an int, so this calls List.remove(int), which removes by index rather than
        // by value.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
    }
}
