/*
 * A form screen for the guardian's details. It loads the current profile through
 * ApiClient.loginWithSession, shows four rows, lets each row be edited on another screen and
 * submits the four values with completeGuardianInfo. The load callback receives this activity and
 * has to assign profile before loadItems runs, because loadItems reads profile's fields. Edited
 * text returns with request codes 1 to 4, which map to rows 0 to 3.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.PersonInfoAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善家长信息
 */
public class CompleteFamilyActivity extends BaseActivity {


    @Bind(R.id.topBar)
    TopBar topBar;


    @Bind(R.id.list)
    ListView listPersonInfo;


    /**
     * submit and next read rows by index, so the row order set in loadItems must not change.
     */
    PersonInfoAdapter personAdapter;

    UserInfo profile;

    boolean dataChanged = false;



    /**
     * 加载Items
     */
    final void loadItems() {
        // Each row is seeded from the matching profile field, and the rows replace the adapter's
        // list in place.
        List<FormItem> items = new ArrayList<>();
        items.add(new FormItem("家长姓名", profile.guardianName, true));
        items.add(new FormItem("联系方式", profile.guardianPhone, true));
        items.add(new FormItem("与您的关系", profile.relation, false));
        items.add(new FormItem("职业", profile.guardianJob, false));
        personAdapter.getItems().clear();
        personAdapter.getItems().addAll(items);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * 加载家长信息数据
     */
    private void loadFamilyData() {
        // userId and deviceToken come from the base class. The response goes to
        // CompleteFamilyLoadCallback, not to this class.
        new ApiClient().loginWithSession(context, userId, deviceToken,  new CompleteFamilyLoadCallback(this,context,true));
    }

    /**
     * 提交数据
     */
    private void submit() {
        new ApiClient().completeGuardianInfo(context, personAdapter.getItems().get(0).value, personAdapter.getItems()
                .get(1).value, personAdapter.getItems().get(2).value, personAdapter.getItems().get(3).value,requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "完善家长信息");
        topBar.setViewClickListener(R.id.iv_left, new CompleteFamilyBackListener(this));
        listPersonInfo.setOnItemClickListener(new CompleteFamilyItemClickListener(this));
    }

    @Override
    protected void initData() {
        // requestCallback is created before loading starts, so it is already in place whenever
        // submit runs.
        requestCallback = new CompleteFamilySubmitCallback(this, context, true);
        personAdapter = new PersonInfoAdapter(this, R.layout.item_person_info);
        listPersonInfo.setAdapter(personAdapter);
        loadFamilyData();
    }


    @OnClick(R.id.tvNext)
    void next(){
        // Only rows 0 (name) and 1 (contact) are required; relation and job may be left empty.
        if (!StringUtils.isEmpty(personAdapter.getItems().get(0).value)  && !StringUtils.isEmpty(personAdapter.getItems().get(1).value)){
            submit();
        }else {
            showToast("带＊为必填项，请填写完整");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh sits inside this branch, so other result codes leave the list as it is.
        // Request codes outside 1 to 4 set dataChanged but change no row.
        if (resultCode == 3000 && data != null) {
            String content = data.getStringExtra("content");
            dataChanged = true;
            switch (requestCode) {
                case 1:
                    personAdapter.getItems().get(0).value = content;
                    break;
                case 2:
                    personAdapter.getItems().get(1).value = content;
                    break;
                case 3:
                    personAdapter.getItems().get(2).value = content;
                    break;
                case 4:
                    personAdapter.getItems().get(3).value = content;
                    break;

            }
            personAdapter.notifyDataSetChanged();
        }

    }

}
