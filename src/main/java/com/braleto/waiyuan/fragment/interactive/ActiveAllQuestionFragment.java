/*
 * Shows the shared question list with a newest/hottest sort and a type filter, paged through a
 * RefreshListView. loadQuestionList sends the current filter, sort and page to ApiClient.
 * ActiveAllQuestionsCallback parses each page into questions and posts ActiveAllRefreshRunnable,
 * which clears or appends the adapter rows. The fields reset, questions and selectedPosition,
 * together with the inherited paging flags, are shared with those helper classes, which read them
 * when a reply arrives.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.active.QuestionTypeActivity;
import com.braleto.waiyuan.adapter.ActiveQuestionAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.fragment.BaseFragment;
import com.braleto.waiyuan.model.Question;
import com.braleto.waiyuan.view.RefreshListView;

import java.util.List;

/**
 * 功能说明：大家都在问
 */
public class ActiveAllQuestionFragment extends BaseFragment implements View
        .OnClickListener {


    private TextView tvNew, tvHot;
    RefreshListView listView;
    ActiveQuestionAdapter adapter;
    /**
     * "0" when newest is chosen and "1" for hottest, as set in onClick.
     */
    private String sortOrder = "0";
    /**
     * Starts as "0" and becomes the TypeIds string returned by the type picker.
     */
    private String typeFilter = "0";
    private TextView tvType1, tvType2, tvType3, tvType4, tvType5, tvType6;
    /**
     * Null until the type picker first returns; it is sent back to the picker under "TYPES"
     * whenever the picker is opened.
     */
    private String typeIds;

    /**
     * One callback serves every favorite toggle; ActiveAllFavoriteCallback finds its row through
     * selectedPosition.
     */
    private ResponseHandler callback;

    @Override
    public void initView(View contentView) {
        listView = (RefreshListView) contentView.findViewById(R.id
                .listInteractiveAll);
        tvNew = (TextView) contentView.findViewById(R.id.tvActiveAllTypeNew);
        tvHot = (TextView) contentView.findViewById(R.id.tvActiveAllTypeHot);
        tvType1 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType1);
        tvType2 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType2);
        tvType3 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType3);
        tvType4 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType4);
        tvType5 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType5);
        tvType6 = (TextView) contentView.findViewById(R.id
                .tvActiveSelectType6);

        contentView.findViewById(R.id.rlQuestionType).setOnClickListener(this);
        tvNew.setOnClickListener(this);
        tvHot.setOnClickListener(this);
        listView.setOnLoadMoreListenter(new ActiveAllLoadMoreListener(this));
        listView.setOnRefreshListener(new ActiveAllRefreshListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_active_all;
    }

    @Override
    public void initData() {
        // Both callbacks are built before the first loadQuestionList, which passes httpCallback
        // on, and the adapter is attached before any reply can post rows into it.
        httpCallback = new ActiveAllQuestionsCallback(this, context, true);
        callback = new ActiveAllFavoriteCallback(this, context, false);
        adapter = new ActiveQuestionAdapter(getActivity(), R.layout
                .item_active_question, this);
        listView.setAdapter(adapter);
        reset = false;
        // Setting refreshing to true makes the first page replace the adapter's rows in
        // ActiveAllRefreshRunnable instead of being appended.
        refreshing = true;
        loadQuestionList();

        listView.setOnItemClickListener(new ActiveAllItemClickListener(this));
    }

    /**
     * 加载问题列表
     */
    public void loadQuestionList() {
        ApiClient apiClient = new ApiClient();
        // pageNo is sent as its decimal string, so page 3 goes out as "3".
        apiClient.queryAllQuestion(context, typeFilter, sortOrder, pageNo +
                "", httpCallback);
    }

    /**
     * When true, an empty page clears the shown rows in ActiveAllQuestionsCallback. It is set true
     * only after a new type filter, so a filter with no questions shows an empty list, while sort
     * changes, load-more and refreshes keep the old rows.
     */
    boolean reset;
    /**
     * Holds the last non-empty page parsed by ActiveAllQuestionsCallback; an empty page does not
     * replace it.
     */
    List questions;

    final void updateListOnUiThread() {
        // The rows are changed on the UI thread through the activity, so the fragment must still
        // be attached when a reply arrives.
        getActivity().runOnUiThread(new ActiveAllRefreshRunnable(this));
    }

    /**
     * 重置问题点赞数
     *
     * @param questionId
     */
    public void resetQuestionLike(String questionId) {
        // Only the first shown entry with this id is changed, and collectNum must be a decimal
        // integer, so "3" becomes "2".
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (((Question) (adapter.getItems().get(i))).questionId.equals
                    (questionId)) {
                ((Question) (adapter.getItems().get(i))).isMyCollect = "0";
                ((Question) (adapter.getItems().get(i))).collectNum = (Integer
                        .parseInt(((Question) (adapter.getItems().get(i))).collectNum)
                        - 1) + "";
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the type picker. This branch expects data with extras holding both TypeIds
        // and Types.
        if (requestCode == 1001 && resultCode == 1000) {
            typeIds = data.getExtras().getString("TypeIds");
            setTypeLabels(data.getExtras().getString("Types"));
            typeFilter = typeIds;

            // Going back to the first page with reset set means an empty result clears the list
            // instead of leaving rows from the old filter.
            resetPage();
            reset = true;
            loadQuestionList();
        }
        //详情页返回，移除对应的问题
        if (requestCode == 700 && resultCode == 701) {
            if (data == null) {
                return;
            }
            String questionId = data.getExtras().getString("questionId");
            // Walking from the end keeps removals from shifting indices not yet visited, so every
            // matching entry is removed. For ids [A, B, A] and id A, index 2 and then index 0 are
            // removed, leaving [B].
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

    private void setTypeLabels(String types) {
        // Types must hold at least six comma-separated labels, one per type button, for example
        // "a,b,c,d,e,f". The first button is drawn as selected and the other five as unselected.
        String[] typeLabel = types.split(",");
        tvType1.setText(typeLabel[0]);
        setTypeButtonStyle(tvType1, true);
        tvType2.setText(typeLabel[1]);
        setTypeButtonStyle(tvType2, false);
        tvType3.setText(typeLabel[2]);
        setTypeButtonStyle(tvType3, false);
        tvType4.setText(typeLabel[3]);
        setTypeButtonStyle(tvType4, false);
        tvType5.setText(typeLabel[4]);
        setTypeButtonStyle(tvType5, false);
        tvType6.setText(typeLabel[5]);
        setTypeButtonStyle(tvType6, false);
    }

    private void setTypeButtonStyle(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(context.getResources().getColor(R.color.main_blue));
            tv.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.main_gray));
            tv.setBackgroundResource(R.drawable.bg_btn_gray_stroke_shape);
        }
    }

    /**
     * Adapter index of the row whose favorite request is pending. A later toggle overwrites it
     * before an earlier reply arrives, so that earlier reply changes the later row.
     */
    int selectedPosition = 0;

    //点赞和取消关注
    public void toggleFavorite(int position, String questionId, boolean
            isCancel) {
        selectedPosition = position;
        // A true flag calls collect and false calls cancelCollect. Both report to the same
        // callback, which flips the row by its current state.
        if (isCancel) {
            new ApiClient().collect(context, questionId, callback);
        } else {
            new ApiClient().cancelCollect(context, questionId, callback);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvActiveAllTypeNew:
                tvNew.setTextColor(getResources().getColor(R.color.main_blue));
                tvHot.setTextColor(getResources().getColor(R.color
                        .gray_text_color));
                // Changing the sort reloads from the first page with reset false, so an empty
                // result keeps the rows already shown.
                sortOrder = "0";
                resetPage();
                reset = false;
                loadQuestionList();
                break;
            case R.id.tvActiveAllTypeHot:
                tvHot.setTextColor(getResources().getColor(R.color.main_blue));
                tvNew.setTextColor(getResources().getColor(R.color
                        .gray_text_color));
                sortOrder = "1";
                resetPage();
                reset = false;
                loadQuestionList();
                break;
            case R.id.rlQuestionType:
                // The picker's result comes back with request code 1001 and is handled in
                // onActivityResult.
                Intent intent = new Intent(context, QuestionTypeActivity
                        .class);
                intent.putExtra("TYPES", typeIds);
                startActivityForResult(intent, 1001);
                break;
        }
    }
}
