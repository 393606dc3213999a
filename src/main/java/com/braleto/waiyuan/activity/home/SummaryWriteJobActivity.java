/*
 * Middle step of writing a practice summary: edits the job introduction of a SummaryDetail and
 * passes the object on to SummaryWriteProcessActivity. The object arrives in SUMMARY_DETAIL. next
 * copies the edit text into it and starts the next step with request code 100. From there, a 1001
 * result is forwarded as 1001 and ends this screen, a 1007 result replaces the held object, and
 * back returns the object to the previous step with 1007.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

public class SummaryWriteJobActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvSummaryWriteType)
    TextView tvSummaryWriteType;
    @Bind(R.id.etSummaryWriteContent)
    EditText etSummaryWriteContent;

    SummaryDetail summaryDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_summary_write;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习总结");
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SummaryWriteJobSubmitListener(this));
        tvSummaryWriteType.setText(getString(R.string.summary_job_introduction));
        etSummaryWriteContent.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        // The extra must be present, since jobIntroduction is read from it at once.
        summaryDetail = (SummaryDetail) getIntent().getSerializableExtra("SUMMARY_DETAIL");
        etSummaryWriteContent.setText(summaryDetail.jobIntroduction);
    }

    @OnClick(R.id.tvSummaryWriteNext)
    void next() {
        // Empty text shows a toast, and nothing moves on.
        if (!StringUtils.isEmpty(etSummaryWriteContent.getText().toString())) {
            summaryDetail.jobIntroduction = etSummaryWriteContent.getText().toString();
            Intent intent = new Intent(context, SummaryWriteProcessActivity.class);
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
            setResult(1001);
            finish();
        }
        // The edit text is not reloaded from the returned object, so a later next or back writes
        // its current text over jobIntroduction.
        if (requestCode == 100 && resultCode == 1007) {
            if (data.getExtras() != null) {
                summaryDetail = (SummaryDetail) data.getExtras().getSerializable("detail");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The current text is stored even when empty, unlike in next. Result 1007 with "detail" is
        // what SummaryWriteEnpActivity reads to keep the edits.
        summaryDetail.jobIntroduction = etSummaryWriteContent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("detail", summaryDetail);
        setResult(1007, intent);
        finish();
    }
}
