/*
 * Shows enterprise comments in a list that supports pull-to-refresh and load-more, bound to a
 * StudentAvatarAdapter. loadComments requests the page held in the inherited pageIndex through
 * requestCallback, which initData sets to a CompanyCommentListCallback before the first load. The
 * refresh and load-more listeners each hold this activity. The "我要评价" button on the top bar
 * appears only when the launching intent carries a non-empty "isComment" extra, and a matching
 * activity result hides it and reloads the list.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.StudentAvatarAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.AppraiseReview;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class CompanyCommentActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvCompanyCommentCount)
    TextView tvCommentCount;
    @ViewInject(id = R.id.listCompanyComment)
    RefreshListView listComment;
    StudentAvatarAdapter adapter;
    List commentList;

    final void loadComments() {
        ApiClient api = new ApiClient();
        // Prefixing "" turns the int page into a string, e.g. pageIndex 2 becomes "2".
        // requestCallback must already be set, which initData does.
        api.getEnterpriseAppraise(context, "" + pageIndex, requestCallback);
    }

    /**
     * Flips the anonymousFlag of the review at position and redraws the list; position must be
     * within the adapter's items.
     */
    public void setItemChecked(int position, boolean checked) {
        ((AppraiseReview) adapter.getItems().get(position)).anonymousFlag = checked;
        adapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_company_comment;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.company_comment));
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.setTextById(R.id.tv_right, "我要评价");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        // Each check guards the next, so a missing intent or missing extras falls through to
        // hiding the button.
        if ((getIntent() != null) && (getIntent().getExtras() != null) && (!StringUtils.isEmpty(getIntent().getExtras().getString("isComment")))) {
            topBar.showView(R.id.tv_right);
        } else {
            topBar.hideView(R.id.tv_right);
        }
        topBar.setViewClickListener(R.id.iv_left, new CompanyCommentBackListener(this));
        topBar.setViewClickListener(R.id.tv_right, new CompanyCommentAppraiseClickListener(this));
        listComment.setOnLoadMoreListenter(new CompanyCommentLoadMoreListener(this));
        listComment.setOnRefreshListener(new CompanyCommentRefreshListener(this));
    }

    @Override
    protected void initData() {
        adapter = new StudentAvatarAdapter(this, R.layout.item_company_comment);
        listComment.setAdapter(adapter);
        requestCallback = new CompanyCommentListCallback(this, context, true);
        loadComments();
    }

    public void refreshList() {
        runOnUiThread(new CompanyCommentListRefresher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2000 paired with result code 1001 gets here. The button is then
        // hidden, startRefresh runs, and the list is reloaded from the current pageIndex.
        if ((requestCode == 2000) && (resultCode == 1001)) {
            topBar.hideView(R.id.tv_right);
            startRefresh();
            loadComments();
        }
    }
}
