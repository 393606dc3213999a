/*
 * One step of a chained practice-summary editor; it edits the suggest text of a SummaryDetail
 * received under "SUMMARY_DETAIL". Next validates the text, writes it into the detail and opens
 * SummaryWriteContentActivity for result with request code 100. Result 1001 from that step closes
 * this screen with 1001 as well. Result 1007 hands back an updated detail. Back returns the
 * detail, with the current text, under result 1007.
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
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.view.TopBar;

public class SummaryWriteSuggestActivity extends BaseActivity{
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvSummaryWriteType)
    TextView tvSummaryWriteType;
    @Bind(R.id.etSummaryWriteContent)
    EditText etSummaryWriteContent;
    /**
     * This is the object shared along the chain: it is passed forward on Next, replaced on a 1007
     * result, and passed back on back.
     */
    SummaryDetail detail;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_summary_write;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title,"实习总结");
        topBar.setTextColorById(R.id.tv_title,Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left,new SummaryWriteSuggestSubmitListener(this));
        tvSummaryWriteType.setText(getString(R.string.summary_suggest));
        etSummaryWriteContent.setFilters(inputFilters);
    }
    @Override
    protected void initData() {
        detail = (SummaryDetail) getIntent().getSerializableExtra("SUMMARY_DETAIL");
        // The "SUMMARY_DETAIL" extra must be present, because the field is filled from its suggest
        // value.
        etSummaryWriteContent.setText(detail.suggest);
    }

    @OnClick(R.id.tvSummaryWriteNext)
    void next()
    {
        // Empty content blocks moving on and shows a toast. The detail is only updated after this
        // check passes.
        if(StringUtils.isEmpty(etSummaryWriteContent.getText().toString()))
        {
            showToast("内容输入不完整");
            return;
        }
        detail.suggest = etSummaryWriteContent.getText().toString();
        Intent intent = new Intent(context,SummaryWriteContentActivity.class);
        intent.putExtra("SUMMARY_DETAIL",detail);
        startActivityForResult(intent,100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is passed on unchanged, so this screen closes too and its caller, such as the
        // process step, also receives 1001.
        if(requestCode==100&&resultCode==1001)
        {
            setResult(1001);
            finish();
        }

        // 1007 means the next step was left with back. Its detail, which holds that step's edits,
        // replaces this one, so those edits survive when Next is pressed again.
        if(requestCode==100&&resultCode==1007) {

            if (data.getExtras() != null) {
                detail = (SummaryDetail) data.getExtras()
                        .getSerializable("detail");

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the empty check that Next applies, so even empty text is written into the
        // detail and returned to the previous step.
        detail.suggest = etSummaryWriteContent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("detail", detail);
        setResult(1007, intent);
        finish();
    }
}
