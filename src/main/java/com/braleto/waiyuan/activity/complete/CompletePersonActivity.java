/*
 * A form screen for the user's own details. It loads the profile through loginWithSession, shows
 * six rows and a footer box for the detailed address, and submits everything with
 * completePersonInfo. The load callback receives this activity and has to set profile before
 * loadItems reads it. Text rows come back with result code 3000 and request codes 1 to 5. The
 * home-address row is filled by a city picker (request code 6, result 101), whose province and
 * city are kept in fields for submit.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * 完善用户信息
 */
public class CompletePersonActivity extends BaseActivity {


    @Bind(R.id.topBar)
    TopBar topBar;


    @Bind(R.id.list)
    ListView listPersonInfo;


    PersonInfoAdapter personAdapter;

    UserInfo profile;


    private View addressView;
    private EditText detailAddressInput;
    /**
     * Both start empty, so submit sends "" when no city was picked. Only the request-code-6 result
     * changes them.
     */
    private String province = "";// 家庭住址省
    private String city = "";// 家庭住址市

    boolean dataChanged = false;

    /**
     * 加载Items
     */
    final void loadItems() {
        List<FormItem> items = new ArrayList<>();
        items.add(new FormItem("昵称", profile.nickName, true));
        items.add(new FormItem("身份证号", profile.identification, false));
        items.add(new FormItem("邮箱", profile.email, true));
        items.add(new FormItem("QQ", profile.qq, false));
        items.add(new FormItem("微信", profile.wechat, false));
        items.add(new FormItem("家庭住址", profile.homeAddress, false));
        personAdapter.getItems().clear();
        personAdapter.getItems().addAll(items);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * 加载个人数据
     */
    private void loadPersonData() {
        new ApiClient()
                .loginWithSession(context, userId, deviceToken,  new CompletePersonLoadCallback(this,context,true));
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Rows 0 to 4 are sent as shown. Row 5's display text is not sent; province, city and the
        // footer text are sent in its place.
        new ApiClient().completePersonInfo(context, personAdapter.getItems().get(0).value, personAdapter.getItems()
                        .get(1).value, personAdapter.getItems().get(2).value, personAdapter.getItems().get(3).value,
                personAdapter.getItems().get(4).value, province, city,
                detailAddressInput.getText().toString(),requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }


    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "完善个人信息");
        topBar.setViewClickListener(R.id.iv_left, new CompletePersonBackListener(this));
        listPersonInfo.setOnItemClickListener(new CompletePersonItemClickListener(this));
    }

    @Override
    protected void initData() {
        requestCallback = new CompletePersonSubmitCallback(CompletePersonActivity.this,context,true);
        // The footer is added before setAdapter, which older Android versions require. It is not
        // counted among the adapter's items.
        addressView = LayoutInflater.from(context).inflate(R.layout.layout_detail_address, null);
        detailAddressInput = (EditText) addressView.findViewById(R.id.etDetailAddress);
        listPersonInfo.addFooterView(addressView);
        personAdapter = new PersonInfoAdapter(this, R.layout.item_person_info);
        listPersonInfo.setAdapter(personAdapter);
        loadPersonData();
    }

    @OnClick(R.id.tvNext)
    void next() {
        // The isEmpty test stops a tap made before the profile arrives from indexing an empty
        // list. The required rows are 0 (nickname) and 2 (email).
        if (!personAdapter.getItems().isEmpty()
                && !StringUtils.isEmpty(personAdapter.getItems().get(0).value) && !StringUtils.isEmpty(personAdapter.getItems()
                .get(2).value)) {
            submit();
        } else {
            showToast("带＊为必填项，请填写完整");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code n writes "content" into row n-1 for n from 1 to 5. For example, code 3
        // updates row 2, the email.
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
                case 5:
                    personAdapter.getItems().get(4).value = content;
                    break;
            }
        }

        // Example: province "A" and city "B" make row 5 show "AB", while submit sends "A" and "B"
        // separately.
        if (resultCode == 101 && requestCode == 6 && data != null) {// 城市跳转
            province = StringUtils.isEmpty(data.getExtras().getString("province")) ? "" : data.getExtras()
                    .getString("province");
            city = StringUtils.isEmpty(data.getExtras().getString("city")) ? "" : data.getExtras().getString("city");
            Log.e(pageTag, "province =" + province + " | city = " + city);
            personAdapter.getItems().get(5).value = province + city;
        }

        // Runs after every result, including results that matched neither branch.
        personAdapter.notifyDataSetChanged();
    }

}
