/*
 * Lets the user enter the text of one weekly task. initViews sets up the top bar, attaches the
 * title watcher and applies the inherited input filters to the title field. initData reads type,
 * title and position from the launching intent and wires the submit button. When the incoming
 * title contains a full-width colon, it splits the title there and puts only the part after the
 * colon into the field.
 */
package com.braleto.waiyuan.activity.weekly;

import android.graphics.Color;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 新建周任务
 */
public class NewWeeklyTaskActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etNewTaskTitle)
    EditText etTitle;

    @ViewInject(id = R.id.tvNewTaskSubmit)
    TextView tvSubmit;
    /**
     * Both come from the intent in initData; type falls back to 4000 and position to 0 when the
     * extra is absent.
     */
    int type,position;
    boolean hasTitle;
    private String title;

    /**
     * Built at field initialisation with this activity, but it only sees edits once initViews
     * attaches it to etTitle.
     */
    TextWatcher titleWatcher = new TaskTitleWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_weekly_task;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.add_weekly));
        topBar.setTextById(R.id.tv_right, getResString(R.string.cancel));
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.tv_right, new NewWeeklyTaskCloseListener(this));
        topBar.setViewClickListener(R.id.iv_left, new NewWeeklyTaskBackListener(this));

        etTitle.addTextChangedListener(titleWatcher);
        etTitle.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 4000);
        title = getIntent().getStringExtra("title");
        position = getIntent().getIntExtra("position",0);
        tvSubmit.setOnClickListener(new NewWeeklyTaskConfirmListener(this));
        // hasTitle is set only if the field already holds text at this point; nothing here clears
        // it again.
        if (!StringUtils.isEmpty(etTitle.getText().toString())) {
            hasTitle = true;
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        }
        // 标题形如"前缀：内容"，拆分后只编辑内容部分
        if (!StringUtils.isEmpty(title) && title.contains("：")) {
            // indexOf finds the first colon, so "任务一：读书：笔记" gives prefix "任务一：" (colon kept) and
            // content "读书：笔记".
            taskPrefix = title.substring(0, title.indexOf("：") + 1);
            taskContent = title.substring(title.indexOf("：") + 1, title.length());
            etTitle.setText(taskContent);
        }
    }

    /**
     * Both stay null unless the intent title is non-empty and contains the full-width colon.
     */
    String taskPrefix;
    String taskContent;
}
