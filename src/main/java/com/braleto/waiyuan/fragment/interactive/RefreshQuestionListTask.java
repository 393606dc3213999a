package com.braleto.waiyuan.fragment.interactive;

/**
 * 更新列表数据
 */
 class RefreshQuestionListTask implements Runnable {
    final ActiveMyQuestionFragment fragment;

     RefreshQuestionListTask(ActiveMyQuestionFragment activemyquestionfragment) {
        fragment = activemyquestionfragment;
    }

    @Override
    public void run() {
        // A refresh drops the old rows first. Otherwise the fetched questions are appended after
        // the rows already shown.
        if (fragment.refreshing)
            fragment.adapter.getItems().clear();
        fragment.adapter.getItems().addAll(fragment.questions);
        fragment.adapter.notifyDataSetChanged();
    }
}
