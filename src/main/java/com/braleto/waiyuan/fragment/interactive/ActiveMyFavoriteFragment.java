/*
 * Lists the questions the user has favorited, paged through a RefreshListView. loadFavorites and
 * onTabSelected request a page through ApiClient, and ActiveMyFavoriteQuestionsCallback parses it
 * and posts ActiveMyFavoriteRefreshRunnable to fill the adapter. cancelFavorite records the row
 * and asks the server to drop it. ActiveMyFavoriteRemoveCallback then removes that row and tells
 * parentFragment, so the all-questions tab clears the same question's favorite mark.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.view.View;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.FavoriteAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.fragment.BaseFragment;
import com.braleto.waiyuan.view.RefreshListView;

import java.util.List;

/**
 * 功能说明：我的关注
 */
public class ActiveMyFavoriteFragment extends BaseFragment {
    /**
     * Set only by onTabSelected and read when an unfavorite succeeds, so the tab must have been
     * selected before a row is removed.
     */
    InteractiveFragment parentFragment;
    RefreshListView listView;
    FavoriteAdapter adapter;
    List questions;
    private ResponseHandler callback;

    final void updateListOnUiThread() {
        getActivity().runOnUiThread(new ActiveMyFavoriteRefreshRunnable
                (this));
    }

    @Override
    public void initView(View contentView) {
        listView = (RefreshListView) contentView.findViewById(R.id
                .listInteractiveMyCollect);
        listView.setOnLoadMoreListenter(new
                ActiveMyFavoriteLoadMoreListener(this));
        listView.setOnRefreshListener(new ActiveMyFavoriteRefreshListener
                (this));
    }

    final void loadFavorites() {
        new ApiClient().myCollectQuestion(context, pageNo + "",
                httpCallback);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_active_my_favorite;
    }

    @Override
    public void initData() {
        // The callbacks exist before the first load in initData; onTabSelected loads the first
        // page again each time the tab is shown.
        httpCallback = new ActiveMyFavoriteQuestionsCallback(this,
                context, false);
        callback = new ActiveMyFavoriteRemoveCallback(this, context, false);
        adapter = new FavoriteAdapter(getActivity(), R.layout
                .item_active_question, this);
        listView.setAdapter(adapter);
        loadFavorites();

        listView.setOnItemClickListener(new
                ActiveMyFavoriteItemClickListener(this));
    }

    /**
     * Adapter index of the item being unfavorited; the remove callback reads it when the
     * response arrives.
     */
    int position = 0;

    public void onTabSelected(InteractiveFragment fragment) {
        this.parentFragment = fragment;
        resetPage();
        // The page is passed as the literal "1" rather than pageNo.
        new ApiClient().myCollectQuestion(context, "1", httpCallback);
    }

    public void cancelFavorite(int position, String questionId) {
        this.position = position;
        new ApiClient().cancelCollect(context, questionId, callback);
    }
}
