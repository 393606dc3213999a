/*
 * Hosts the interaction screen's three lists: all questions, favorites and the user's own
 * questions, each a fragment found by id in the activity's fragment manager. Tab clicks call
 * showTab, which restyles the tab labels and shows one fragment while hiding the others in a
 * single transaction. The fragment also relays between its children. An unfavorite in the
 * favorites tab reaches the all-questions tab through markQuestionUnfavorited, and a 3000/3001
 * result reloads all three lists.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.fragment.BaseFragment;

/**
 * 功能说明：互动界面
 */
public class InteractiveFragment extends BaseFragment {
    private LinearLayout searchLayout;
    private TextView tabAll, tabMyQuestion, tabFavorite;
    private TextView tabAllDriver, tabMyQuestionDriver, tabFavoriteDriver;
    private TextView tvAsk;

    /**
     * Static, so every instance shares it and the latest initView overwrites it. Index 0 holds the
     * all-questions fragment, 1 the favorites and 2 the user's questions, and the casts in
     * showTab, onActivityResult and markQuestionUnfavorited depend on that order.
     */
    public static Fragment[] fragments = new Fragment[3];

    @Override
    public void initView(View contentView) {
        searchLayout = (LinearLayout) contentView.findViewById(R.id
                .llInteractiveSearch);
        tvAsk = (TextView) contentView.findViewById(R.id.tvInteractiveAsk);

        tabAll = (TextView) contentView.findViewById(R.id
                .tvTopTabActiveAll);
        tabAllDriver = (TextView) contentView.findViewById(R.id
                .tvTopTabActiveAllDriver);
        tabFavorite = (TextView) contentView.findViewById(R.id
                .tvTopTabActiveMyFav);
        tabFavoriteDriver = (TextView) contentView.findViewById(R.id
                .tvTopTabActiveMyFavDriver);
        tabMyQuestion = (TextView) contentView.findViewById(R.id
                .tvTopTabMyQuestion);
        tabMyQuestionDriver = (TextView) contentView.findViewById(R.id
                .tvTopTabMyQuestionDriver);

        // The children must be known to the activity's fragment manager under these ids, since
        // they are not looked up anywhere else.
        fragments[0] = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragActiveALL);
        fragments[1] = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragActiveMyFavorite);
        fragments[2] = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragActiveMyQuestion);
        FragmentTransaction ft = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // Only the all-questions list is visible at first.
        ft.show(fragments[0]).hide(fragments[1]).hide(fragments[2]).commit();
    }

    /**
     * 切换tab标签活动
     *
     * @param index
     */

    void showTab(int index) {
        // index must be 0, 1 or 2, because the switch styles the labels for that tab and the
        // transaction below indexes fragments with it.
        switch (index) {
            case 0:
                tabAll.setTextColor(getResources().getColor(R.color.main_blue));
                tabAllDriver.setVisibility(View.VISIBLE);
                tabMyQuestion.setTextColor(getResources().getColor(R.color
                        .main_gray));
                tabMyQuestionDriver.setVisibility(View.INVISIBLE);
                tabFavorite.setTextColor(getResources().getColor(R.color
                        .main_gray));
                tabFavoriteDriver.setVisibility(View.INVISIBLE);

                break;
            // Tab 1 is favorites. Besides restyling, it calls onTabSelected, which records this
            // fragment as the parent and reloads the first page every time the tab is chosen.
            case 1:
                tabAll.setTextColor(getResources().getColor(R.color.main_gray));
                tabAllDriver.setVisibility(View.INVISIBLE);
                tabMyQuestion.setTextColor(getResources().getColor(R.color
                        .main_gray));
                tabMyQuestionDriver.setVisibility(View.INVISIBLE);
                tabFavorite.setTextColor(getResources().getColor(R.color
                        .main_blue));
                tabFavoriteDriver.setVisibility(View.VISIBLE);
                ((ActiveMyFavoriteFragment) fragments[1])
                        .onTabSelected(this);
                break;
            case 2:
                tabAll.setTextColor(getResources().getColor(R.color.main_gray));
                tabAllDriver.setVisibility(View.INVISIBLE);
                tabMyQuestion.setTextColor(getResources().getColor(R.color
                        .main_blue));
                tabMyQuestionDriver.setVisibility(View.VISIBLE);
                tabFavorite.setTextColor(getResources().getColor(R.color
                        .main_gray));
                tabFavoriteDriver.setVisibility(View.INVISIBLE);

                break;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // All three are hidden and then the chosen one is shown in one transaction, so only that
        // child ends up visible.
        ft.hide(fragments[0]).hide(fragments[1]).hide(fragments[2]).show(fragments[index])
                .commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_interactive;
    }

    @Override
    public void initData() {
        // Tab 0 is styled and shown before the click listeners are attached.
        showTab(0);

        //增加提问
        tvAsk.setOnClickListener(new AskQuestionClickListener(this));

        //搜索问题
        searchLayout.setOnClickListener(new SearchQuestionClickListener(this));

        tabAll.setOnClickListener(new TabClickListener0(this));
        tabFavorite.setOnClickListener(new TabClickListener1(this));
        tabMyQuestion.setOnClickListener(new TabClickListener2(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result reloads all three lists from page 1. The favorites reload also sets this
        // fragment as its parent again.
        if (requestCode == 3000 && resultCode == 3001) {
            ((ActiveAllQuestionFragment) fragments[0]).resetPage();
            ((ActiveAllQuestionFragment) fragments[0])
                    .loadQuestionList();
            ((ActiveMyFavoriteFragment) fragments[1])
                    .onTabSelected(this);
            ((ActiveMyQuestionFragment) fragments[2])
                    .refreshList();
        }
    }

    /**
     * Forwards to the all-questions fragment, which clears the favorite mark and lowers the count
     * of the first row with this id.
     */
    public void markQuestionUnfavorited(String questionId) {
        ((ActiveAllQuestionFragment) fragments[0]).resetQuestionLike(questionId);
    }
}
