/*
 * Shows the user's internship position. initData sends one getJobInfo request with a
 * JobInfoCallback. showJob then copies the values of the job field into the text views, so job
 * must be set before showJob runs. The title bar has back on the left and a blue "岗位变更" action on
 * the right. The map and phone rows get their own listeners.
 */
package com.braleto.waiyuan.activity.mine;

import android.graphics.Color;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.JobDetail;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class PracticeJobActivity extends BaseActivity {
    @ViewInject(id = R.id.tvJobAddress)
    private TextView addressView;
    @ViewInject(id = R.id.topBar)
    TopBar topBar;
    /**
     * Set from outside this class before showJob runs; showJob reads it without a null check.
     */
    JobDetail job;

    @ViewInject(id = R.id.tvJobName)
    private TextView jobNameView;
    @ViewInject(id = R.id.tvJobArea)
    private TextView jobAreaView;
    @ViewInject(id = R.id.tvJobWage)
    private TextView jobWageView;
    @ViewInject(id = R.id.tvJobPosition)
    private TextView jobPositionView;
    @ViewInject(id = R.id.tvJobScope)
    private TextView jobScopeView;
    @ViewInject(id = R.id.tvJobHiring)
    private TextView jobHiringView;
    @ViewInject(id = R.id.tvJobResponsibilities)
    private TextView jobResponsibilitiesView;
    @ViewInject(id = R.id.tvJobPhone)
    private TextView jobPhoneView;

    final void showJob() {
        jobNameView.setText(job.jobName);
        jobAreaView.setText(job.jobArea);
        jobWageView.setText(job.jobWage);
        jobPositionView.setText(job.jobPosition);
        jobScopeView.setText(job.jobScope);
        // The hiring count gets the 人 suffix, so 3 reads "3人".
        jobHiringView.setText(job.jobHiring + "人");
        jobResponsibilitiesView.setText(job.jobResponsibilities);
        jobPhoneView.setText(job.jobPhoneNum);
        addressView.setText(job.jobAddress);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_job;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.practice_job));
        topBar.setTextById(R.id.tv_right, "岗位变更");
        // The colour string is parsed into an ARGB int for the right-hand action text; an invalid
        // string would make parseColor throw.
        topBar.setTextColorById(R.id.tv_right,Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new PracticeJobBackListener(this));
        topBar.setViewClickListener(R.id.tv_right, new JobChangeClickListener(this));
        findViewById(R.id.rlJobMap).setOnClickListener(new JobMapClickListener(this));
        findViewById(R.id.rlJobPhone).setOnClickListener(new JobDialClickListener(this));
    }

    @Override
    protected void initData() {
        // The job is fetched only once, when data is initialised, so it stays as loaded until the
        // activity is created again.
        requestCallback = new JobInfoCallback(this, context, true);
        new ApiClient().getJobInfo(context, requestCallback);
    }
}
