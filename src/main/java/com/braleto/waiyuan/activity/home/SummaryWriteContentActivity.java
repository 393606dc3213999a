/*
 * Edits the content part of a practice summary held in a SummaryDetail, then either saves it
 * through ApiClient or opens PracticeSummaryDetailActivity to review it. The SummaryDetail arrives
 * in the SUMMARY_DETAIL extra and is the one object every handler reads and writes. Each path
 * first copies the edit text into its content field. Back returns the object with result 1007
 * under "detail". A 1001 result from the review screen is passed up as 1001 and this screen
 * finishes.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

public class SummaryWriteContentActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvSummaryWriteNext)
    TextView tvSummaryWriteNext;
    @Bind(R.id.tvSummaryWriteType)
    TextView tvSummaryWriteType;
    @Bind(R.id.etSummaryWriteContent)
    EditText etSummaryWriteContent;
    @Bind(R.id.llSummaryWriteSave)
    LinearLayout llSummaryWriteSave;

    SummaryDetail summaryDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_summary_write;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习总结");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SummaryWriteContentSubmitListener(this));
        // In the shared write layout, this step shows the save row instead of the next button.
        tvSummaryWriteNext.setVisibility(View.GONE);
        llSummaryWriteSave.setVisibility(View.VISIBLE);
        tvSummaryWriteType.setText(getString(R.string.summary_content));
        etSummaryWriteContent.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        // The extra must be present, since the next line reads summaryDetail.content directly.
        summaryDetail = (SummaryDetail) getIntent().getSerializableExtra("SUMMARY_DETAIL");
        etSummaryWriteContent.setText(summaryDetail.content);
        // The save callback is created here, so submitSummary relies on initData having run.
        requestCallback = new SummaryWriteContentSaveCallback(this, context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the review screen started by review. A 1001 result from it ends this step
        // too and forwards 1001 to the caller.
        if (requestCode == 100 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
        // 1007 brings back an edited object under "detail". Only the field is replaced and the
        // edit text is not reloaded, so the next save, review or back copies the edit text over
        // its content.
        if (requestCode == 100 && resultCode == 1007) {
            if (data.getExtras() != null) {
                summaryDetail = (SummaryDetail) data.getExtras().getSerializable("detail");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result 1007 with the object under "detail" has the same shape this class reads in
        // onActivityResult, so the previous step can take up the edited content.
        summaryDetail.content = etSummaryWriteContent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("detail", summaryDetail);
        setResult(1007, intent);
        finish();
    }

    @OnClick(R.id.tvSummaryWriteSave)
    void save() {
        // Empty content only shows a toast, and nothing is sent.
        if (!StringUtils.isEmpty(etSummaryWriteContent.getText().toString())) {
            summaryDetail.content = etSummaryWriteContent.getText().toString();
            submitSummary();

        } else {
            showToast("内容输入不完整");
        }
    }

    @OnClick(R.id.tvSummaryWriteReview)
    void review() {
        if (!StringUtils.isEmpty(etSummaryWriteContent.getText().toString())) {
            summaryDetail.content = etSummaryWriteContent.getText().toString();
            Intent intent = new Intent(context, PracticeSummaryDetailActivity.class);
            intent.putExtra("SUMMARY_DETAIL", summaryDetail);
            // Type "1" is passed to the detail screen as given.
            intent.putExtra("type", "1");
            startActivityForResult(intent, 100);
        } else {
            showToast("内容输入不完整");
        }
    }

    private void submitSummary() {
        ApiClient api = new ApiClient();
        // The third argument "0" is sent as given; the result goes to the callback built in
        // initData.
        api.saveOrSubmitSummary(context, summaryDetail, "0", requestCallback);
    }

}
