/*
 * Lists the questions the user asked, paged through a RefreshListView. loadMyQuestions and
 * refreshList request a page through ApiClient, and ActiveMyQuestionQuestionsCallback parses it
 * and posts RefreshQuestionListTask, which clears or appends the adapter rows. toggleFavorite
 * records the row and sends a collect or cancel request to LikeQuestionCallback. A return from the
 * detail screen with result 701 drops that question from the rows.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.adapter.ActiveQuestionAdapter3;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.fragment.BaseFragment;
import com.braleto.waiyuan.model.Question;
import com.braleto.waiyuan.view.RefreshListView;

import java.util.List;

/**
 * 功能说明：我的提问
 */
public class ActiveMyQuestionFragment extends BaseFragment {

    RefreshListView listView;
    ActiveQuestionAdapter3 adapter;
    /**
     * The last page that arrived, empty or not; null until the first one. RefreshQuestionListTask
     * copies it into the adapter.
     */
    List questions;
    private ResponseHandler callback;

    @Override
    public void initView(View contentView) {
        listView = (RefreshListView) contentView.findViewById(R.id
                .listInteractiveMyQuestion);
        listView.setOnLoadMoreListenter(new ActiveMyQuestionLoadMoreListener
                (this));
        listView.setOnRefreshListener(new ActiveMyQuestionRefreshListener
                (this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_active_my_question;
    }

    @Override
    public void initData() {
        // The callbacks and adapter are set up before the first load, which passes httpCallback on
        // and whose reply fills the adapter.
        httpCallback = new ActiveMyQuestionQuestionsCallback(this,
                context, true);
        callback = new LikeQuestionCallback(this, context, false);
        adapter = new ActiveQuestionAdapter3(getActivity(), R.layout
                .item_active_question, this);
        listView.setAdapter(adapter);
        loadMyQuestions();

        listView.setOnItemClickListener(new QuestionItemClickListener());
    }

    final void loadMyQuestions() {
        new ApiClient().myQuestion(context, pageNo + "", httpCallback);
    }

    final void updateListOnUiThread() {
        getActivity().runOnUiThread(new RefreshQuestionListTask());
    }

    /**
     * Reloads from page 1 with refreshing set, so the adapter is replaced by that page rather than
     * appended to.
     */
    public void refreshList() {
        resetPage();
        new ApiClient().myQuestion(context, pageNo + "", httpCallback);
    }

    /**
     * Adapter index last passed to toggleFavorite; a later call overwrites it.
     */
    int position = 0;

    /**
     * 点赞和取消点赞
     *
     * @param position     当前位置
     * @param questionId   问题ID
     * @param isAddLikeNum 点赞和取消点赞
     */
    public void toggleFavorite(int position, String questionId, boolean
            isAddLikeNum) {
        this.position = position;
        // True calls collect and false calls cancelCollect, both reporting to the same callback.
        if (isAddLikeNum) {
            new ApiClient().collect(context, questionId, callback);
        } else {
            new ApiClient().cancelCollect(context, questionId, callback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情页返回，移除对应的问题
        if (requestCode == 700 && resultCode == 701) {
            if (data == null) {
                return;
            }
            String questionId = data.getExtras().getString("questionId");
            // Walking from the end keeps removals from shifting indices not yet visited, so every
            // entry with the returned id is removed.
            for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
                if (((Question) (adapter.getItems().get(i))).questionId.equals
                        (questionId)) {
                    adapter.getItems().remove(i);
                }
            }
            // The entry is removed from the shown rows in place, whatever page it came from.
            adapter.notifyDataSetChanged();
        }
    }

    class QuestionItemClickListener implements AdapterView
            .OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int
                position, long id) {
            Intent intent = new Intent(getActivity(),
                    QuestionDetailActivity.class);
            // The clicked position is one ahead of the adapter index, so row 1 maps to item 0.
            intent.putExtra("ID", ((Question) (adapter
                    .getItems()
                    .get(position - 1))).questionId);
            // Request code 700 is the one onActivityResult checks before dropping a question that
            // the detail screen reports with result 701.
            startActivityForResult(intent, 700);
        }
    }

    class RefreshQuestionListTask implements Runnable {
        @Override
        public void run() {
            // While refreshing, the rows are replaced by the new page; otherwise the page is
            // appended, and an empty page adds nothing.
            if (refreshing) {
                adapter.getItems().clear();
            }
            adapter.getItems().addAll(questions);
            adapter.notifyDataSetChanged();
        }
    }
}
