/*
 * Lets the user pick an internship enterprise from a list the server returns, with a search box
 * that filters by name. initData shows the search bar, attaches a RegionAdapter, sets
 * PracticeCompanyResponseCallback and sends the request. filterCompanies keeps the matches from
 * companies in filteredCompanies and posts a PracticeCompanyListUpdater. updateList instead posts
 * a PracticeCompanyResultUpdater. The text watcher, the clear button, row taps and the back button
 * are handled by classes that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.RegionAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.Enterprise;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChoosePracticeCompanyActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etSearchEnp)
    EditText searchEditText;
    @ViewInject(id = R.id.ivSearchClear)
    private ImageView clearButton;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;
    @ViewInject(id = R.id.rlSearch)
    private RelativeLayout searchLayout;

    /**
     * companies is the full list that filterCompanies searches, and filteredCompanies holds its
     * latest matches.
     */
    List companies;
    List filteredCompanies;

    RegionAdapter adapter;

    /**
     * The watcher is created when the object is created and is attached to the search box in
     * initViews.
     */
    TextWatcher textWatcher = new CompanySearchTextWatcher(this);

    private void requestCompanies() {
        new ApiClient().getEnterpriseList(context, this.requestCallback);
    }

    /**
     * 更新列表数据方法
     */
    final void updateList() {
        // This posts a different updater task than the one notifyListChanged posts after
        // filtering.
        runOnUiThread(new PracticeCompanyResultUpdater(this));
    }

    private void notifyListChanged() {
        runOnUiThread(new PracticeCompanyListUpdater(this));
    }

    public void filterCompanies(String nameKeyword) {
        // Each call builds the matches again from the full companies list, so filtering never
        // narrows an earlier match.
        filteredCompanies = new Enterprise().filterByName(companies, nameKeyword);
        notifyListChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习企业");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new PracticeCompanyBackListener(this));

        listView.setOnItemClickListener(new PracticeCompanyItemClickListener(this));

        /* 搜索监听 */
        searchEditText.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new ClearTextClickListener(this));
    }

    @Override
    protected void initData() {
        // Other pickers share this layout but do not touch rlSearch, and this screen makes it
        // visible.
        searchLayout.setVisibility(View.VISIBLE);
        adapter = new RegionAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The callback is set just before requestCompanies, which passes that field to the
        // request.
        this.requestCallback = new PracticeCompanyResponseCallback(this, this.context, true);
        requestCompanies();
    }
}
