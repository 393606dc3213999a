/*
 * Multi-choice type picker that uses the same layout as the single-choice one and adds a confirm
 * button on the right of the top bar. initData loads rows marked from the caller's comma-separated
 * TYPES ids through getSelectedPostTypes and adds every selected slot to selectedTypes. toggleType
 * keeps selectedTypes in step with each type's selected flag. The back and confirm actions go to
 * listener classes that receive this activity. AskQuestionActivity opens this screen with request
 * 1003 and reads TypeIds and Types from a 1000 result.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.QuestionTypeMoreAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.QuestionType;
import com.braleto.waiyuan.model.QuestionTypeRow;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

// 展示问题的类型(多选)
public class QuestionTypeMoreActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listQuestionType)
    private ListView typeList;
    QuestionTypeMoreAdapter typeAdapter;

    List types;
    List selectedTypes;

    private void showTypes() {
        // Posts QuestionTypeMoreUpdateTask so the list is filled on the UI thread.
        runOnUiThread(new QuestionTypeMoreUpdateTask(this));
    }

    /**
     * Reads type.selected as already flipped by the caller: true adds the type and false removes
     * it using equals. Adding a type that is already in the list adds it a second time.
     */
    public void toggleType(QuestionType type) {
        if (type.selected) {
            selectedTypes.add(type);
        } else {
            selectedTypes.remove(type);
        }
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "问题类型");
        topBar.setTextById(R.id.tv_right, "确定");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.showView(R.id.tv_right);
        topBar.setViewClickListener(R.id.iv_left, new QuestionTypeMoreBackListener(this));

        topBar.setViewClickListener(R.id.tv_right, new QuestionTypeMoreConfirmListener(this));

        typeList = (ListView) findViewById(R.id.listQuestionType);
    }

    @Override
    protected void initData() {
        typeAdapter = new QuestionTypeMoreAdapter(this, R.layout.item_question_type);
        typeList.setAdapter(typeAdapter);
        // Unlike the single-choice picker, the whole comma list is passed on unchanged, so every
        // earlier id can be marked.
        String selected = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            selected = getIntent().getExtras().getString("TYPES");
        }
        types = new QuestionTypeRow().getSelectedPostTypes(selected);
        showTypes();
        if (selectedTypes==null){
            selectedTypes = new ArrayList();
        }
        // Seeds selectedTypes from each row's three slots, so each slot must be non-null.
        for (int i = 0; i < types.size(); i++) {
            if (((QuestionTypeRow) types.get(i)).first.selected) {
                selectedTypes.add(((QuestionTypeRow) types.get(i)).first);
            }
            if (((QuestionTypeRow) types.get(i)).second.selected) {
                selectedTypes.add(((QuestionTypeRow) types.get(i)).second);
            }
            if (((QuestionTypeRow) types.get(i)).third.selected) {
                selectedTypes.add(((QuestionTypeRow) types.get(i)).third);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_question_type;
    }

}
