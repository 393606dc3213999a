/*
 * First step of writing a practice summary: edits the theme and the company introduction of a
 * SummaryDetail and passes it on to SummaryWriteJobActivity. The object comes in the
 * SUMMARY_DETAIL extra. next copies both edit texts into it before starting the job step with
 * request code 100. That step's 1001 result ends this screen with 3000, and its 1007 result swaps
 * in the returned object.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

public class SummaryWriteEnpActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.etSummaryWriteTitle)
    EditText etSummaryWriteTitle;
    @Bind(R.id.tvSummaryWriteType)
    TextView tvSummaryWriteType;
    @Bind(R.id.etSummaryWriteContent)
    EditText etSummaryWriteContent;

    private SummaryDetail summaryDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_summary_write;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习总结");
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SummaryWriteEnpBackListener(this));
        // Only this step shows the title edit in the shared write layout; it holds
        // summaryDetail.theme.
        etSummaryWriteTitle.setVisibility(View.VISIBLE);
        tvSummaryWriteType.setText(getString(R.string.summary_enp_introduction));
        etSummaryWriteTitle.setFilters(inputFilters);
        etSummaryWriteContent.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        // The extra must be present, since theme and enpIntroduction are read from it straight
        // away.
        summaryDetail = (SummaryDetail) getIntent().getSerializableExtra("SUMMARY_DETAIL");
        etSummaryWriteTitle.setText(summaryDetail.theme);
        etSummaryWriteContent.setText(summaryDetail.enpIntroduction);
    }

    @OnClick(R.id.tvSummaryWriteNext)
    void next() {
        // Both fields must be non-empty; if either is empty, a toast is shown and the object is
        // left unchanged.
        if (!StringUtils.isEmpty(etSummaryWriteTitle.getText().toString()) && !StringUtils.isEmpty(etSummaryWriteContent.getText().toString())) {
            summaryDetail.theme = etSummaryWriteTitle.getText().toString();
            summaryDetail.enpIntroduction = etSummaryWriteContent.getText().toString();
            Intent intent = new Intent(context, SummaryWriteJobActivity.class);
            intent.putExtra("SUMMARY_DETAIL", summaryDetail);
            startActivityForResult(intent, 100);
        } else {
            showToast("内容输入不完整");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 1001) {
            // Unlike the other steps, which forward 1001, this one reports 3000 to its caller.
            setResult(3000);
            finish();
        }
        // The object is replaced but the edit texts are not reloaded, so next copies them over
        // theme and enpIntroduction again.
        if (requestCode == 100 && resultCode == 1007) {
            if (data.getExtras() != null) {
                summaryDetail = (SummaryDetail) data.getExtras().getSerializable("detail");
            }
        }
    }
}
