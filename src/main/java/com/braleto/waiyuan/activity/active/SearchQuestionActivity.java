/*
 * Search screen for questions, with two lists sharing one area: stored search history and search
 * results. showingHistory picks which list refreshListVisibility reveals, while showEmptyState
 * hides both lists and shows the no-data text. Releasing Enter stores the keyword and calls
 * search, whose reply goes to requestCallback. Collect and uncollect requests from result rows go
 * through requestItemAction and searchCallback. Both callbacks are created in initData, so neither
 * search nor requestItemAction may run before it.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ActiveQuestionAdapter2;
import com.braleto.waiyuan.adapter.SearchQuestionAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class SearchQuestionActivity extends BaseActivity
		implements View.OnClickListener{
	
	SearchQuestionAdapter historyAdapter;
	ActiveQuestionAdapter2 resultAdapter;
	@ViewInject(id = R.id.listSearchQuestionResult)
	private ListView resultListView;
	@ViewInject(id = R.id.etSearchQuestionKeyWord)
	EditText keywordInput;
	@ViewInject(id = R.id.ivSearchQuestionClear)
	private ImageView clearButton;
	@ViewInject(id = R.id.tvSearchQuestionCancel)
	private TextView cancelButton;
	@ViewInject(id = R.id.tvSearchQuestionHistoryTip)
	private TextView historyTipView;
	@ViewInject(id = R.id.tvSearchQuestionNoData)
	private TextView noDataView;
	@ViewInject(id = R.id.tvSearchQuestionDeleteHistory)
	private TextView deleteHistoryButton;
	@ViewInject(id = R.id.listSearchQuestion)
	private ListView historyListView;

	/**
	 * Page number sent with each search, as a string.
	 */
	private int page = 1;
	private boolean showingHistory = false;
	List<com.braleto.waiyuan.model.Question> resultList;
	List historyList;
	/**
	 * Stored by requestItemAction before each collect or uncollect request is sent.
	 */
	int clickedPosition = 0;
	private ResponseHandler searchCallback;

	/**
	 * Sends the keyword with the current page and a fixed "0" argument; results arrive in
	 * requestCallback, which initData assigns.
	 */
	final void search(String keyword) {
		new ApiClient().searchQuestion(
				context,
				keyword,
				page + "",
				"0",
				requestCallback);
	}

	private void refreshListVisibility() {
		if (showingHistory) {
			deleteHistoryButton.setVisibility(View.VISIBLE);
			historyTipView.setVisibility(View.VISIBLE);

			// The lists are swapped only when the wanted one is not showing; isShown is also false
			// when the view or one of its parents is hidden.
			if (!historyListView.isShown()) {
				historyListView.setVisibility(View.VISIBLE);
				resultListView.setVisibility(View.GONE);
			}
		} else {
			deleteHistoryButton.setVisibility(View.GONE);
			historyTipView.setVisibility(View.GONE);

			if (!resultListView.isShown()) {
				resultListView.setVisibility(View.VISIBLE);
				historyListView.setVisibility(View.GONE);
			}
		}

		// Whichever list is shown, the no-data text is hidden.
		noDataView.setVisibility(View.GONE);
	}

	private void showEmptyState() {
		historyTipView.setVisibility(View.GONE);
		deleteHistoryButton.setVisibility(View.GONE);
		noDataView.setVisibility(View.VISIBLE);

		if (historyListView.isShown()) {
			historyListView.setVisibility(View.GONE);
		}

		if (resultListView.isShown()) {
			resultListView.setVisibility(View.GONE);
		}
	}

	private void showHistory() {
		// getSearchHistory must return a list here, since its size is read below.
		historyList = MyApplication.getSearchHistory();
		runOnUiThread(historyRunnable);
		// Set before the visibility update, which reads it to choose the history list.
		showingHistory = true;

		if (historyList.size() > 0) {
			refreshListVisibility();
		} else {
			showEmptyState();
		}
	}

	final void showResults() {
		runOnUiThread(resultRunnable);
		showingHistory = false;

		// resultList must already hold the results when this runs.
		if (resultList.size() > 0) {
			refreshListVisibility();
		} else {
			showEmptyState();
		}
	}

	public void requestItemAction(int position, String typeId, boolean isFollow) {
		clickedPosition = position;
		// When isFollow is true it sends collect, otherwise cancelCollect; both report to
		// searchCallback.
		if (isFollow) {
			new ApiClient().collect(
					context, 
					typeId,
					searchCallback);
		} else {
			new ApiClient().cancelCollect(
					context,
					typeId,
					searchCallback);
		}
	}

	/**
	 * Created with the activity, so they exist before any show method runs them.
	 */
	Runnable resultRunnable = new RefreshQuestionsRunnable(this);
	Runnable historyRunnable = new RefreshSearchRunnable(this);

	@Override
	protected int getLayoutId() {
		return R.layout.ac_search_question;
	}

	@Override
	protected void initViews() {
		clearButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		deleteHistoryButton.setOnClickListener(this);

		// History list
		historyAdapter = new SearchQuestionAdapter(
				this,
				R.layout.item_search_question);
		historyListView.setAdapter(historyAdapter);
		// Result list
		resultAdapter = new ActiveQuestionAdapter2(
				this,
				R.layout.item_active_question);
		resultListView.setAdapter(resultAdapter);

		keywordInput.setFilters(inputFilters);
		// Releasing Enter in the keyword box triggers the search; history rows and result rows
		// each get their own click listener.
		keywordInput.setOnKeyListener(new SearchKeyListener(this));
		historyListView.setOnItemClickListener(new SearchResultClickListener(this));
		resultListView.setOnItemClickListener(new QuestionItemClickListener(this));
	}
	
	@Override
	protected void initData() {
		// Starts with an empty list so the delete-history click never finds null, even when no
		// stored history exists.
		historyList = new ArrayList<>();
		// With stored history the history list is shown; otherwise the empty state appears.
		if (MyApplication.getSearchHistory() != null
				&& MyApplication.getSearchHistory().size() > 0) {
			showHistory();
		} else {
			showEmptyState();
		}

		// The callbacks are created only after the first view state is set, and search and
		// requestItemAction depend on them.
		requestCallback = new QuestionListCallback(this, context, true);
		searchCallback = new FavoriteCallback(this, context, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSearchQuestionClear:
			// Clearing an already empty box does nothing; otherwise the text is wiped and the
			// history is shown again.
			if (!StringUtils.isEmpty(keywordInput.getText().toString())) {
				keywordInput.setText("");
				showHistory();
			}
			break;
		case R.id.tvSearchQuestionCancel:
			finish();
			break;
		case R.id.tvSearchQuestionDeleteHistory:
			// Clears the in-memory list and the stored history, redraws the history list through
			// historyRunnable, then shows the empty state.
			historyList.clear();
			MyApplication.clearSearchHistory();
			runOnUiThread(historyRunnable);
			showEmptyState();
			break;
		default:
			break;
		}
	}
}
