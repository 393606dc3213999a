/*
 * Single-choice type picker that lists rows of three types through QuestionTypeAdapter and returns
 * one choice. initData reads the caller's TYPES extra, keeps only its first id, loads the rows
 * marked for that id and collects every selected slot into selectedTypes. onTypeChosen replaces
 * that list with the chosen type and finishes with result 1000. TypeIds then holds the chosen id
 * and Types holds the joined names of its group.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.QuestionTypeAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.QuestionType;
import com.braleto.waiyuan.model.QuestionTypeRow;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

// 展示问题的类型(单选)
public class QuestionTypeActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listQuestionType)
    private ListView typeList;
    QuestionTypeAdapter typeAdapter;

    List types;
    private List selectedTypes;

    /**
     * Posts QuestionTypeUpdateTask so the list is filled on the UI thread.
     */
    private void showTypes() {
        runOnUiThread(new QuestionTypeUpdateTask(this));
    }

    /**
     * TypeIds carries only the chosen type's id, while Types carries the joined names of the whole
     * group returned by getTypeGroup.
     */
    public void onTypeChosen(QuestionType type) {
        List group = new QuestionType().getTypeGroup(type.id);

        // A new list replaces the selections gathered in initData, so only the chosen type is
        // returned.
        selectedTypes = new ArrayList();
        selectedTypes.add(type);
        Intent intent = new Intent();
        intent.putExtra("TypeIds", new QuestionType().joinIds(selectedTypes));
        intent.putExtra("Types", new QuestionType().joinNames(group));

        setResult(1000, intent);
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "问题类型");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new QuestionTypeBackListener(this));

        typeList = (ListView) findViewById(R.id.listQuestionType);
    }

    @Override
    protected void initData() {
        typeAdapter = new QuestionTypeAdapter(this, R.layout.item_question_type);
        typeList.setAdapter(typeAdapter);
        // Stays empty when there are no extras. getString may still return null when the extras
        // exist but lack TYPES.
        String selected = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            selected = getIntent().getExtras().getString("TYPES");
        }
        // Keeps only the first id of a comma list, so "3,7" becomes "3", which fits single choice.
        if (!StringUtils.isEmpty(selected)) {
            String[] ids = selected.split(",");
            selected = ids[0];
        }
        types = new QuestionTypeRow().getSelectedAllTypes(selected);
        showTypes();
        if (selectedTypes==null){
            selectedTypes = new ArrayList();
        }
        // All three slots of each row are read, so first, second and third must be non-null in
        // every row.
        for (int i = 0; i < types.size(); i++) {
            if (((QuestionTypeRow) types.get(i)).first.selected) {
                selectedTypes.add((((QuestionTypeRow) types.get(i)).first));
            }
            if (((QuestionTypeRow) types.get(i)).second.selected) {
                selectedTypes.add((((QuestionTypeRow) types.get(i)).second));
            }
            if (((QuestionTypeRow) types.get(i)).third.selected) {
                selectedTypes.add((((QuestionTypeRow) types.get(i)).third));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_question_type;
    }

}
