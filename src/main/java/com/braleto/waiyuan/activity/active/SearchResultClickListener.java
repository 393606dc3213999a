/*
 * Handles a tap on a search history row. It puts that entry's title into the keyword box, records
 * it again through MyApplication.addSearchHistory, and starts a search for it through the
 * activity.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.Question;

class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例
     * @param activity SearchQuestionActivity
     */
    SearchResultClickListener(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // History rows are Question objects whose questionTitle holds the past search text, and
        // that same title feeds all three steps.
        activity.keywordInput.setText(((Question) activity.historyAdapter.getItems().get(position)).questionTitle);
        MyApplication.addSearchHistory(((Question) activity.historyAdapter.getItems().get(position)).questionTitle);
        activity.search(((Question) activity.historyAdapter.getItems().get(position)).questionTitle);
    }
}
