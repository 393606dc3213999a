/*
 * A form screen for adding an enterprise: five rows in a list plus a footer box for the detailed
 * address, all sent together through ApiClient.addEnterprise. initData builds the footer, the
 * adapter and the default rows, and initViews hands this activity to listener objects for the back
 * icon, the submit button and row taps. Picker screens report back through onActivityResult, which
 * writes display text into rows by fixed index and keeps in fields the ids and values that submit
 * sends.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.PersonInfoAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加企业
 */
public class AddCompanyActivity extends BaseActivity {


    @Bind(R.id.topBar)
    TopBar topBar;

    @Bind(R.id.tvNext)
    TextView tvNext;

    @Bind(R.id.list)
    ListView listPersonInfo;


    /**
     * The adapter's item list is the form's state, and rows are addressed by index 0 to 4
     * throughout this class.
     */
    PersonInfoAdapter personAdapter;

    private View addressView;
    private EditText detailAddressInput;

    /**
     * These three stay null until a picker result sets them, and submit sends them as they are.
     * province and city start as empty strings.
     */
    String industryParentId;//所属行业父id
    String industryChildId;//所属行业子id
    String enterpriseType;// 企业性质类型
    String province = "";// 工作地点省
    String city = "";// 工作地点市

    boolean dataChanged = false;

    /**
     * Refills the adapter's own list instead of replacing it, so the ListView keeps the same
     * adapter and only needs a refresh.
     */
    private void setItems(List<FormItem> items) {
        personAdapter.getItems().clear();
        personAdapter.getItems().addAll(items);
        personAdapter.notifyDataSetChanged();
    }


    private void loadDefaultItems() {
        List<FormItem> items = new ArrayList<>();
        // Row order fixes the indices used elsewhere: 0 name, 1 licence number, 2 industry, 3
        // enterprise type, 4 work location.
        items.add(new FormItem("企业名称", "", true));
        items.add(new FormItem("营业执照号码", "", false));
        items.add(new FormItem("所属行业", "请选择", true));
        items.add(new FormItem("企业性质", "请选择", true));
        items.add(new FormItem("工作地点", "请选择", true));
        setItems(items);
    }

    /**
     * 提交数据
     */
    final void submit() {
        // Rows 0 and 1 supply typed text. Industry, type and location come from picker fields, and
        // the footer box gives the detailed address.
        new ApiClient().addEnterprise(context, personAdapter.getItems().get(0).value,
                personAdapter.getItems().get(1).value, industryParentId, industryChildId,
                enterpriseType, province, city,
                detailAddressInput.getText().toString(),requestCallback);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "新增企业");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AddCompanyBackListener(this));
        tvNext.setText("添加");
        tvNext.setOnClickListener(new AddCompanySubmitListener(this));
        listPersonInfo.setOnItemClickListener(new AddCompanyItemClickListener(this));
    }

    @Override
    protected void initData() {
        requestCallback = new AddCompanyCallback(AddCompanyActivity.this,context,true);
        // The footer is inflated with no parent and added before setAdapter, which older Android
        // versions require. It is not one of the adapter's items, so row indices are unaffected.
        addressView = LayoutInflater.from(context).inflate(R.layout.layout_detail_address, null);
        detailAddressInput = (EditText) addressView.findViewById(R.id.etDetailAddress);
        detailAddressInput.setFilters(inputFilters);
        listPersonInfo.addFooterView(addressView);
        personAdapter = new PersonInfoAdapter(this, R.layout.item_person_info);
        listPersonInfo.setAdapter(personAdapter);
        loadDefaultItems();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            }
        }

        if (resultCode == 101 && data != null) {
            dataChanged = true;
            switch (requestCode) {
                case 3://所属行业
                    // The picker's "parentId" and "childId" are kept for submit, its "city" extra
                    // becomes row 2's text, and the "province" extra is only logged.
                    industryParentId = data.getExtras().getString("parentId");
                    industryChildId = data.getExtras().getString("childId");
                    Log.e(pageTag, "largeIndersty = " + data.getExtras().getString("province") + "->" + industryParentId
                            + " | smallIndersty = " + data.getExtras().getString("city") + "->" + industryChildId);
                    personAdapter.getItems().get(2).value = data.getExtras().getString("city");
                    break;
                case 4://企业性质
                    enterpriseType = StringUtils.isEmpty(data.getExtras().getString("companyType")) ? ""
                            : data.getExtras().getString("companyType");
                    Log.e(pageTag, "enterpriseType =" + enterpriseType);
                    personAdapter.getItems().get(3).value = enterpriseType;
                    break;
                case 5://工作地点
                    province = StringUtils.isEmpty(data.getExtras().getString("province")) ? "" : data.getExtras()
                            .getString("province");
                    city = StringUtils.isEmpty(data.getExtras().getString("city")) ? "" : data.getExtras().getString("city");
                    Log.e(pageTag, "province =" + province + " | city = " + city);
                    // Row 4 joins the names with no separator: province "A" and city "B" show as
                    // "AB", while submit sends them separately.
                    personAdapter.getItems().get(4).value = province + city;
                    break;
                default:
                    break;
            }
        }
        // Runs after every result, even one that matched neither branch.
        personAdapter.notifyDataSetChanged();

    }
}
